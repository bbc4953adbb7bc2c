package app.compat

import java.lang.reflect.Method

import l4.k_2

import y4.b_2
import y4.c

/** Base helper that adds suppressed exceptions through reflection. */
open class ThrowableHelper {
    /**
     * Lookups run once, on first use of this object; either field is null when no matching public
     * method exists.
     */
    object ReflectionCache {
        @JvmField
        val addSuppressedMethod: Method? =
            // Find the `Throwable.addSuppressed(Throwable)` method.
            Throwable::class.java.methods.firstOrNull {
                it.name == "addSuppressed" && k_2.A(it.parameterTypes) == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? =
            // Find the `Throwable.getSuppressed()` method.
            Throwable::class.java.methods.firstOrNull {
                it.name == "getSuppressed"
            }
    }

    open fun getStrategy(): c {
        return b_2()
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // With no addSuppressed method found, nothing is recorded and no error is raised.
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }
}
