// Stands for Poolakey's SecurityCheck (ir.cafebazaar.poolakey.config), which no registry here
// serves: checking purchases against the app's RSA public key. The stand-in pays nothing, so no key
// passes anything.
package ir.cafebazaar.poolakey.config

sealed class SecurityCheck {
    class Enable(val rsaPublicKey: String) : SecurityCheck()
}
