// Stands for Poolakey's ConnectionCallback (ir.cafebazaar.poolakey.callback), which no registry here
// serves: the blocks a caller gives connect, one per connection event.
package ir.cafebazaar.poolakey.callback

class ConnectionCallback {

    internal var onSucceed: () -> Unit = {}
    internal var onDisconnected: () -> Unit = {}

    fun connectionSucceed(block: () -> Unit) {
        onSucceed = block
    }

    /** The stand-in always connects, so this block never runs. */
    fun connectionFailed(block: (Throwable) -> Unit) {
    }

    fun disconnected(block: () -> Unit) {
        onDisconnected = block
    }
}
