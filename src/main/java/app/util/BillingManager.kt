package app.util

import android.content.Context

import androidx.fragment.app.FragmentActivity

import ir.cafebazaar.poolakey.Connection
import ir.cafebazaar.poolakey.Payment
import ir.cafebazaar.poolakey.config.PaymentConfiguration
import ir.cafebazaar.poolakey.config.SecurityCheck
import ir.cafebazaar.poolakey.request.PurchaseRequest

class BillingManager {

    /**
     * Disconnects the payment connection, if connect has made one.
     */
    fun disconnect() {
        if (::paymentConnection.isInitialized) paymentConnection.disconnect()
    }

    companion object {
        private var instance: BillingManager? = null

        // Always returns an instance, created on the first call and shared afterwards.
        fun getInstance(): BillingManager? {
            if (instance == null) {
                instance = BillingManager()
            }
            return instance
        }

    }

    private lateinit var paymentConnection: Connection

    private lateinit var payment: Payment

    /**
     * Initializes the connection for in-app purchases using the provided context, activity, and purchase listener.
     * Once connected, the purchase flow is launched.
     *
     * @param mContext The application context used for creating the payment client.
     * @param fragmentActivity The FragmentActivity for the current app UI where purchases are initiated.
     * @param listener The listener notified when a purchase succeeds.
     */
    fun connect(mContext: Context, fragmentActivity: FragmentActivity, listener: PurchaseListener) {
        val base64Key = "YOUR_BILLING_PUBLIC_KEY"
        val config = PaymentConfiguration(SecurityCheck.Enable(base64Key))
        // Each call replaces payment and paymentConnection with new objects.
        payment = Payment(mContext, config)
        paymentConnection = payment
            .connect {
                // Only this block starts the purchase flow, so launchPurchaseFlow runs here only
                // after the connectionSucceed callback fires.
                connectionSucceed { launchPurchaseFlow(fragmentActivity, listener) }
                connectionFailed { throwable -> "connectionFailed:${throwable.message}" }
                disconnected {}
            }
    }

    /**
     * Launches the purchase flow for the specified item using the given FragmentActivity and purchase listener.
     *
     * @param activity The FragmentActivity from which the purchase flow is initiated.
     * @param listener The listener notified when the purchase succeeds.
     */
    fun launchPurchaseFlow(activity: FragmentActivity, listener: PurchaseListener) {
        val params = PurchaseRequest("61", "PAYLOAD")
        val activityResultRegistry = activity.activityResultRegistry
        // Needs payment from connect; calling earlier throws UninitializedPropertyAccessException.
        payment
            .purchaseProduct(activityResultRegistry, params) {
                purchaseFlowBegan {}
                failedToBeginFlow { throwable -> "failedToBeginFlow:${throwable.message}" }
                // The listener is notified from the purchaseSucceed block only; the failure blocks build
                // messages without passing them on.
                purchaseSucceed { listener.onPurchaseSucceeded() }
                purchaseCanceled {}
                purchaseFailed { throwable -> "purchaseFailed:${throwable.message}" }
            }
    }
}
