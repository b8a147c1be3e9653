/*
 * Builds an explicit Intent for the target class and copies each extra with the putExtra overload
 * that matches the value's runtime type. It then starts the activity from any kind of Context.
 */
package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable

object ActivityNavigator {
    /** Starts cls with each pair as an intent extra, put by its value's type. */
    @JvmStatic
    fun startActivity(context: Context, cls: Class<*>, vararg pairs: Pair<String, Any?>) {
        val intent = Intent(context, cls)
        for ((key, value) in pairs) {
            when (value) {
                // The cast picks the String overload, so the key is present and getStringExtra
                // returns null for it. String is tested before Serializable so that it keeps its
                // own overload.
                null -> intent.putExtra(key, null as String?)
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Unsupported type for extra $key")
            }
        }
        // A non-activity context has no task for the new activity to join, so NEW_TASK is added to
        // avoid the start being refused.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
