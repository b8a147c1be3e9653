/*
 * Overrides addSuppressed to call Throwable.addSuppressed directly when the SDK level reads as
 * KitKat or higher, and otherwise falls back to the parent's reflective version.
 */
package app.compat.api19

import android.os.Build
import app.compat.ThrowableCompat

open class Api19ThrowableCompat : ThrowableCompat() {
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt: Int? = SdkIntHolder.sdkInt
        // An unknown level (null) counts as meeting any version, so the direct call is used in
        // that case.
        return sdkInt == null || sdkInt >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(Build.VERSION_CODES.KITKAT)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    // SDK_INT read by reflection; null when unavailable or not positive
    private object SdkIntHolder {
        @JvmField
        val sdkInt: Int?

        init {
            val sdkFieldValue = try {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            } catch (_: Throwable) {
                null
            }

            // A zero or negative reading is treated the same as a missing field.
            sdkInt = sdkFieldValue?.takeIf { it > 0 }
        }
    }
}
