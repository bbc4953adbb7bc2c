package app.compat.android34

import app.compat.android.ThrowableHelperApi19

import java.util.concurrent.ThreadLocalRandom

import kotlin.random.Random
import kotlin.random.asKotlinRandom

/** Android 14-aware helper that prefers the platform strategy when available. */
open class ThrowableHelperApi34 : ThrowableHelperApi19() {
    /**
     * Separate copy of the same lookup; an unknown SDK again counts as new enough.
     */
    object SdkVersionHolder {
        @JvmField
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    private fun isRuntimeSdkAtLeast(version: Int): Boolean {
        return SdkVersionHolder.sdkInt == null || SdkVersionHolder.sdkInt >= version
    }

    public override fun getStrategy(): Random {
        // SDK 34 or unknown uses ThreadLocalRandom; older versions fall back to the parent's Random.Default.
        return if (isRuntimeSdkAtLeast(34)) ThreadLocalRandom.current().asKotlinRandom() else super.getStrategy()
    }
}
