/*
 * Composes content inside a Box whose modifier chain combines the given modifier, state, padding
 * and spacing with a background computed from color, width and D0_2.a.current.
 */
package app.flow

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ComposableContentLambda(
    private val modifier: Modifier,
    private val state: state.M,
    private val color: Color,
    private val width: Dp,
    private val bits: Int,
    private val padding: y.w_2,
    private val spacing: Dp,
    private val content: @Composable () -> Unit
) {
    @Composable
    fun Content() {
        val elevationOverlay = D0_2.a.current
        val background = L3.b_2.t(color, elevationOverlay, width)
        // propagateMinConstraints passes the Box's minimum constraints on to content, so a minimum
        // size set by the modifier chain also applies to it.
        Box(
            modifier = o0.L.a(
                y0.l_2.a(L3.b_2.s(modifier, state, background, padding, spacing), false, I_2.f),
                Unit,
                a2_2(2, null)
            ),
            propagateMinConstraints = true
        ) {
            content()
        }
    }
}
