package app.util

import android.content.Context

import androidx.fragment.app.FragmentActivity

import v1.b_2
import v1.f

class BillingManager {

    /**
     * Disconnects the payment connection.
     */
    fun disconnect() = paymentConnection.disconnect()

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

    private lateinit var paymentConnection: b_2

    private lateinit var payment: f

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
        val config = d2.a_2(d2.b_2.a_2(base64Key))
        // Each call replaces payment and paymentConnection with new objects.
        payment = f(mContext, config)
        paymentConnection = payment
            .a {
                // Only this block starts the purchase flow, so launchPurchaseFlow runs here only
                // after the c callback fires.
                c { launchPurchaseFlow(fragmentActivity, listener) }
                b { throwable -> "connectionFailed:${throwable.message}" }
                d {}
            }
    }

    /**
     * Launches the purchase flow for the specified item using the given FragmentActivity and purchase listener.
     *
     * @param activity The FragmentActivity from which the purchase flow is initiated.
     * @param listener The listener notified when the purchase succeeds.
     */
    fun launchPurchaseFlow(activity: FragmentActivity, listener: PurchaseListener) {
        val params = i2.a_2("61", "PAYLOAD")
        val activityResultRegistry = activity.activityResultRegistry
        // Needs payment from connect; calling earlier throws UninitializedPropertyAccessException.
        payment
            .b(activityResultRegistry, params) {
                i {}
                a { throwable -> "failedToBeginFlow:${throwable.message}" }
                // The listener is notified from the j block only; the failure blocks build
                // messages without passing them on.
                j { listener.onPurchaseSucceeded() }
                g {}
                h { throwable -> "purchaseFailed:${throwable.message}" }
            }
    }
}
