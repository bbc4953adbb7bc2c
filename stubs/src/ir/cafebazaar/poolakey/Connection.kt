// Stands for Poolakey's Connection (ir.cafebazaar.poolakey), which no registry here serves: the
// billing connection that connect returns.
package ir.cafebazaar.poolakey

interface Connection {
    fun disconnect()
}
