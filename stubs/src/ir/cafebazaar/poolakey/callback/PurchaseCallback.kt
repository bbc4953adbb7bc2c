// Stands for Poolakey's PurchaseCallback (ir.cafebazaar.poolakey.callback), which no registry here
// serves: the blocks a caller gives purchaseProduct, one per purchase event.
package ir.cafebazaar.poolakey.callback

class PurchaseCallback {

    internal var onFlowBegan: () -> Unit = {}
    internal var onFailedToBegin: (Throwable) -> Unit = {}
    internal var onSucceed: () -> Unit = {}
    internal var onFailed: (Throwable) -> Unit = {}

    fun purchaseFlowBegan(block: () -> Unit) {
        onFlowBegan = block
    }

    fun failedToBeginFlow(block: (Throwable) -> Unit) {
        onFailedToBegin = block
    }

    fun purchaseSucceed(block: () -> Unit) {
        onSucceed = block
    }

    /** The stand-in answers unpaid through purchaseFailed, so this block never runs. */
    fun purchaseCanceled(block: () -> Unit) {
    }

    fun purchaseFailed(block: (Throwable) -> Unit) {
        onFailed = block
    }
}
