package uicore

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import lowered.Lowered

/** An icon box's size, under the name ChallengeUtils.6 uses. */
typealias IconSize = dimens.IconSize

/** The content of a painter's icon box (kind 0, the only role used): the painter at the box's size. */
class PainterContent(
    private val iconSize: IconSize,
    private val painter: Painter,
    private val contentDescription: String?,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Lowered.compose(composer) { Image(painter, contentDescription, Modifier.size(iconSize.size.dp)) }
}
