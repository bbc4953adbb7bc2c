// Stands for Poolakey's PaymentConfiguration (ir.cafebazaar.poolakey.config), which no registry here
// serves: how a Payment checks purchases.
package ir.cafebazaar.poolakey.config

class PaymentConfiguration(val localSecurityCheck: SecurityCheck)
