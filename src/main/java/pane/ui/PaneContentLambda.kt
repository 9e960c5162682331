/*
 * Forwards its stored arguments, together with the composer, to N3.f_2.R.
 */
package pane.ui

import androidx.compose.runtime.Composer
import d7.CollectionsUtils

internal class PaneContentLambda(
    private val enabled: Boolean,
    private val paneState: PanePayload,
    private val loading: Boolean,
    private val uiState: U8.e_2,
    private val secondary: Boolean,
    private val onClick: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val flags: Int,
) : (Any?, Any?) -> Unit {

    override operator fun invoke(composer: Any?, changed: Any?) {
        val composerInput = composer as Composer
        (changed as Number).toInt()
        // The incoming changed value is unboxed but never used; only the stored flags, with bit 1
        // set and then passed through updateChangedFlags, reach the call.
        val updatedFlags = CollectionsUtils.updateChangedFlags(flags or 1)
        N3.f_2.R(enabled, paneState, loading, uiState, secondary, onClick, onBack, onClose, composerInput, updatedFlags)
    }
}
