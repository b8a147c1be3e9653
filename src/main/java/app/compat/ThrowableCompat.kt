/*
 * Attaches suppressed exceptions through a Throwable method found by reflection, and builds a
 * Kotlin Random that wraps java.util.Random; subclasses may override either.
 */
package app.compat

import java.lang.reflect.Method
import kotlin.random.Random
import kotlin.random.asKotlinRandom

open class ThrowableCompat {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Because of the ?. call, nothing happens when the runtime has no
        // addSuppressed(Throwable), and the holder scans Throwable's methods once, on first
        // access.
        ReflectionHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandom(): Random {
        return java.util.Random().asKotlinRandom()
    }

    // Throwable methods looked up by reflection; null when the runtime lacks them
    private object ReflectionHolder {
        private val throwableMethods: Array<Method> = Throwable::class.java.methods

        @JvmField
        val addSuppressedMethod: Method? = throwableMethods
            .firstOrNull { method ->
                method.name == "addSuppressed" &&
                    method.parameterTypes.singleOrNull() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? = throwableMethods
            .firstOrNull { method -> method.name == "getSuppressed" }
    }
}
