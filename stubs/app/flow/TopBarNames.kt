// Naming scheme `app.flow.*`: material's top app bar, icon button and text, lowered, under the
// names the top bar (Java) uses; colours come packed in longs.
package app.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import lowered.Lowered

object ElevationDefaults {
    /** The top app bar's elevation in dp. */
    @JvmField
    val Elevation: Float = AppBarDefaults.TopAppBarElevation.value
}

object SurfaceComponent {
    /** IconButton(onClick) with [content]; bits 2, 4, 8 of [defaults] leave modifier, enabled and interactions at theirs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, interactions: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            IconButton({ onClick() }, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, defaults and 4 != 0 || enabled) {
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
}

object TextComponent {
    /** Text([text]) in [color] with [style]; the other parameters stay at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onLayout: Any?,
        style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Lowered.compose(composer) { Text(text, modifier, Color(color.toULong()), style = style) }
}

object TopAppBarHost {
    /** TopAppBar(title, modifier, navigationIcon, actions, background, content colour, elevation dp). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        title: Any, modifier: Modifier, navigationIcon: Any?, actions: Any, background: Long, contentColor: Long, elevation: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        TopAppBar(
            { (title as (Composer, Int) -> Unit)(currentComposer, 0) }, modifier,
            navigationIcon?.let { icon -> { (icon as (Composer, Int) -> Unit)(currentComposer, 0) } },
            {
                // A composable lambda counts as a two-argument function to Kotlin's checked cast; it takes three as well.
                if (actions is ComposableLambda) actions.invoke(this, currentComposer, 0) else (actions as (RowScope, Composer, Int) -> Unit)(this, currentComposer, 0)
            },
            Color(background.toULong()), Color(contentColor.toULong()), elevation.dp,
        )
    }
}
