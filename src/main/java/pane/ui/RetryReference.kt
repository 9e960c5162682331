/*
 * Invoking it calls receiver.runUpdate with PaneStateUpdate(receiver, 1).
 */
package pane.ui

internal class RetryReference(
    private val receiver: PaneViewModel,
) : () -> Unit {

    override operator fun invoke() {
        receiver.runUpdate(PaneStateUpdate(receiver, 1))
    }
}
