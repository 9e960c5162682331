// The ends of Compose's Layout that R8 outlined (graphics.ComposeEnds.finish) under another R8 name.
package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

object T_2 {
    @JvmStatic
    fun g(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? =
        graphics.ComposeEnds.finish(composer, first, second, third, fourth)
}
