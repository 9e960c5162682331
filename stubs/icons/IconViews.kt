// Material's Icon as the lowered code calls it, the tint a packed colour: handed on to
// androidx.compose.material.Icon.
package icons

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import lowered.Lowered

object IconViews {
    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier,
        tint: Long,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = Lowered.compose(composer) { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
}
