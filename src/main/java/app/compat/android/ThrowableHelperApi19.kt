/*
 * Reads the Android SDK level by reflection once, then calls Throwable.addSuppressed directly at
 * level 19 or higher and otherwise uses the parent's reflective path.
 */
package app.compat.android

import app.compat.ThrowableHelper

/** Android 4.4-safe helper that forwards suppressed-exception handling to the SDK. */
open class ThrowableHelperApi19 : ThrowableHelper() {
    object SdkVersionHolder {
        @JvmField
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    fun isSdkAtLeast(version: Int): Boolean {
        // A level that can't be read, or is zero or below, is stored as null and counts as new
        // enough, so the check passes.
        return SdkVersionHolder.sdkInt == null || SdkVersionHolder.sdkInt >= version
    }

    open override fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressedSafely(cause, exception)
        }
    }
}
