/*
 * Draws dropdown content as a Surface: requestManager supplies the surface colors and border, the
 * shape uses the top bar's corner size and the padding is zero. A DropdownController built from
 * config, enabled, view and onDismiss is passed as the surface's first argument. The body is an
 * AutocompleteLambda that receives the view model, the focus requester, the action block, the
 * colors and both states.
 */
package app.topbar

import android.view.View
import app.functions.ComposableBlock
import app.graphics.DrawableAsset
import app.layout.Padding
import app.material.Surfaces
import app.popup.DropdownController
import app.shapes.Shapes
import app.styles.TopBarStyle
import app.ui.forms.AutocompleteLambda
import app.units.ScreenDensity
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class ContentBlockLambda(
    val requestManager: com.bumptech.glide.d_2,
    val viewModel: TopBarStyle,
    val modifier: Modifier,
    val expanded: Boolean,
    val config: MenuAnchor,
    val enabled: Boolean,
    val view: View,
    val onDismiss: () -> Any?,
    val focusRequester: ScreenDensity,
    val onAction: ComposableBlock,
    val colors: DrawableAsset,
    val alpha: MutableState<*>,
    val textStyle: MutableState<Any?>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(m: Composer, i: Int) {
        // Skips everything when the changed mask matches and the composer reports skipping.
        if ((i and 0xb) == 2 && (m as Composer).skipping) {
            m.skipToGroupEnd()
        } else {
            val manager = requestManager
            // requestManager is queried twice with the current composer, once for the colors and
            // once for the border.
            val surfaceColors = manager.R(m)
            val shape = Shapes.rounded(DefaultTopBarStyle.cornerSize)
            val inset = 0.0f
            val padding = Padding(inset, inset, inset, inset)
            val surfaceBorder = manager.z(m)
            // A new controller is built on every composition that is not skipped.
            val controller = DropdownController(
                config,
                enabled,
                view,
                onDismiss
            )
            val content = com.bumptech.glide.d_2.J<Function3<*, *, *, *>>(
                m,
                2103161800,
                AutocompleteLambda(
                    viewModel,
                    focusRequester,
                    onAction,
                    colors,
                    alpha,
                    textStyle
                )
            )
            Surfaces.surface(
                controller,
                modifier,
                expanded,
                null,
                surfaceColors,
                shape,
                null,
                surfaceBorder,
                padding,
                content,
                m,
                905969664,
                72
            )
        }
    }
}
