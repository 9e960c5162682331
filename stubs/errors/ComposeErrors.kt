// The runtime's applier check under the name the lowered code uses.
package errors

object ComposeErrors {
    /** The node's applier is not the UI toolkit's. */
    @JvmStatic
    fun invalidApplier(): Nothing = error("Invalid applier")
}
