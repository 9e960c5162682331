// The ends of Compose's Layout that R8 outlined: four groups in turn (a node where the flag is set),
// then the restart group.
package graphics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.core.end

object ComposeEnds {
    @JvmStatic
    fun finish(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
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
