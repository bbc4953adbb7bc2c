/*
 * Adds a suppressed exception to a Throwable through a Method found once by reflection, and
 * returns Random.Default as the random source; subclasses can override either method.
 */
package app.compat

import java.lang.reflect.Method

import kotlin.random.Random

/** Base helper that adds suppressed exceptions through reflection. */
open class ThrowableHelper {
    /**
     * Both lookups run once, when the object is first used; a null result makes
     * addSuppressedSafely do nothing.
     */
    object ReflectionCache {
        @JvmField
        val addSuppressedMethod: Method? =
            // Find the `Throwable.addSuppressed(Throwable)` method.
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? =
            // Find the `Throwable.getSuppressed()` method.
            Throwable::class.java.methods.firstOrNull {
                it.name == "getSuppressed"
            }
    }

    open fun getStrategy(): Random {
        return Random.Default
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }
}
