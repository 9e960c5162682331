/*
 * Renders a button's row content as one Text showing the label, with a null label shown as empty
 * text; the kind argument is ignored.
 */
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import lowered.Lowered

/** A button's content, lowered: its [label]. */
class TextLambda(private val label: String?, @Suppress("UNUSED_PARAMETER") kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        Lowered.compose(composer) { androidx.compose.material.Text(label.orEmpty()) }
}
