package app.util

/**
 * Told by BillingManager when a purchase succeeds.
 */
interface PurchaseListener {
    fun onPurchaseSucceeded()
}
