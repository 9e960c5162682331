// Naming scheme `app.compose.resources.*` (MAP 1.4): runtime checks under the lowered code's names.
package app.compose.resources

object ComposeResources {
    /** The runtime's invalidApplier: the node's applier is not the UI toolkit's. */
    @JvmStatic
    fun invalidApplier(): Nothing = error("Invalid applier")
}
