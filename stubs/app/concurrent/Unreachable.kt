// The Compose runtime's invalidApplier check under the name the top bar uses.
package app.concurrent

object Unreachable {
    @JvmStatic
    fun invalidApplier(): Nothing = error("Invalid applier")
}
