// The ends of Compose's Layout that R8 outlined: four groups in turn (a node where the flag is set),
// then the restart group.
package graphics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

object ComposeEnds {
    @JvmStatic
    fun finish(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
        if (third) composer.endNode() else composer.endReplaceableGroup()
        if (fourth) composer.endNode() else composer.endReplaceableGroup()
        return composer.endRestartGroup()
    }
}

/** RectangleShape. */
object Rectangles {
    @JvmField
    val SHAPE = androidx.compose.ui.graphics.RectangleShape
}

/** Colours as packed longs. */
object Palette {
    @JvmField
    val WHITE: Long = androidx.compose.ui.graphics.Color.White.value.toLong()
}
