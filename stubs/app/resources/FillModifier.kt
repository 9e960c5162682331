// The UI toolkit's painterResource under the name the top bar uses.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import lowered.Lowered

object FillModifier {
    @JvmStatic
    fun painter(resId: Int, composer: Composer): Painter = Lowered.value(composer) { painterResource(resId) }
}
