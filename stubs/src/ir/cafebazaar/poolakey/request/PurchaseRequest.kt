// Stands for Poolakey's PurchaseRequest (ir.cafebazaar.poolakey.request), which no registry here
// serves: the product to buy and the developer's payload.
package ir.cafebazaar.poolakey.request

class PurchaseRequest(val productId: String, val payload: String?)
