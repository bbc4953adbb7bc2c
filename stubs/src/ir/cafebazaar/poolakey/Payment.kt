// Stands for Poolakey's Payment (ir.cafebazaar.poolakey, Cafe Bazaar in-app billing), which no
// registry here serves: a billing stand-in. It connects, and every purchase answers unpaid
// (purchaseFailed); only a test's own call to Payment.markNextPurchasePaid() makes the next one
// purchase succeed. Callbacks come on the main thread.
package ir.cafebazaar.poolakey

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultRegistry
import ir.cafebazaar.poolakey.callback.ConnectionCallback
import ir.cafebazaar.poolakey.callback.PurchaseCallback
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.request.PurchaseRequest

class Payment(context: Context, config: PaymentConfiguration) {

    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    fun connect(callback: ConnectionCallback.() -> Unit): Connection {
        val events = ConnectionCallback().apply(callback)
        main.post {
            connected = true
            events.onSucceed()
        }
        return object : Connection {
            override fun disconnect() {
                connected = false
                main.post { events.onDisconnected() }
            }
        }
    }

    fun purchaseProduct(
        registry: ActivityResultRegistry,
        request: PurchaseRequest,
        callback: PurchaseCallback.() -> Unit
    ) {
        val events = PurchaseCallback().apply(callback)
        if (!connected) {
            main.post { events.onFailedToBegin(IllegalStateException("not connected")) }
            return
        }
        val paid = nextPurchasePaid
        nextPurchasePaid = false
        main.post {
            events.onFlowBegan()
            if (paid) events.onSucceed()
            else events.onFailed(IllegalStateException("product ${request.productId} was not paid"))
        }
    }

    companion object {
        private var nextPurchasePaid = false

        /** For tests only: the next purchase, and only that one, answers paid. */
        @JvmStatic
        fun markNextPurchasePaid() {
            nextPurchasePaid = true
        }
    }
}
