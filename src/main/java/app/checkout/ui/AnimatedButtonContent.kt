/*
 * Supplies the body of an animated content switch for a button. Given the boolean target state, it
 * shows either a spinner wired to the click callback or a text label, inside a box padded 8 dp on
 * each side.
 */
package app.checkout.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class AnimatedButtonContent(
    private val mode: ButtonLabelMode,
    private val text: String,
    private val onClick: () -> Unit,
    private val enabled: Boolean
) : lowered.ComposableFunction(), @Composable (AnimatedContentScope, Boolean) -> Unit {

    @Composable
    override fun invoke(p1: AnimatedContentScope, targetState: Boolean) {
        val modifier = androidx.compose.foundation.layout.d_2.d(Modifier).padding(horizontal = 8.dp)
        Box(modifier) {
            // A true target state selects the spinner branch; the label text and the enabled flag
            // are read only when it is false.
            if (targetState) {
                ButtonSpinner(onClick)
            } else {
                // A CustomLabel mode shows the caller's text and passes false as the second label
                // argument; any other mode shows the cancel string resource and passes true.
                val isCustom = mode is CustomLabel
                val label = if (isCustom) {
                    text
                } else {
                    stringResource(R.string.cancel_label)
                }
                ButtonLabel(
                    label,
                    !isCustom,
                    enabled
                )
            }
        }
    }

}
