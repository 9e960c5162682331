package Ga

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import lowered.Lowered

object M {
    /** A pane's text in [modifier], wrapped at the line's end when [softWrap], bold when [bold]. */
    @JvmStatic
    fun a(text: String, softWrap: Boolean, modifier: Modifier, bold: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) =
        Lowered.compose(composer) { Text(text, modifier, fontWeight = if (bold) FontWeight.Bold else null, softWrap = softWrap) }
}
