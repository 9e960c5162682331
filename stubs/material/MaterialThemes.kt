// The Material theme's values as the lowered code reads them: handed on to androidx.compose.material.
package material

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import lowered.Lowered

object MaterialThemes {
    /** MaterialTheme.typography where [composer] composes. */
    @JvmStatic
    fun typography(composer: Composer): Typography = Lowered.value(composer) { MaterialTheme.typography }
}

/** Typography.body1. */
val Typography.bodyStyle: TextStyle get() = body1
