// The UI toolkit's painterResource as the lowered code calls it.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import lowered.Lowered

object ResourceComposables {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter = Lowered.value(composer) { painterResource(id) }
}
