/*
 * Passes each Throwable it is invoked with to Ga.d_2.N0 under the label "p0", then forwards it to
 * the receiver's n.
 */
package pane.ui

internal class ErrorHandlerReference(
    private val receiver: U8.x_2,
) : (Throwable) -> Unit {

    override operator fun invoke(error: Throwable) {
        Ga.d_2.N0(error, "p0")
        receiver.n(error)
    }
}
