// The material library's Button under the name the lowered code uses; hands on to it.
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import lowered.Lowered

object Surfaces {
    /** Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun surface(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?, shape: Shape, border: BorderStroke?, colors: ButtonColors, contentPadding: PaddingValues,
        content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding) {
            // A composable lambda counts as a two-argument function in a cast: it is called as itself.
            if (content is ComposableLambda) content.invoke(this, currentComposer, 6)
            else (content as (RowScope, Composer, Int) -> Unit).invoke(this, currentComposer, 6)
        }
    }
}
