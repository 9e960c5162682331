/*
 * A shared action callback that discards every UiAction passed to it.
 */
package app.ui.compose2

import model.UiAction

internal object NoOpActionLambda : (UiAction) -> Unit {
    // Ignores the action.
    override fun invoke(action: UiAction) {
    }
}
