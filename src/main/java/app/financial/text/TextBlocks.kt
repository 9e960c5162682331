/*
 * Draws a pane's heading as a single h6 Text through Lowered.compose.
 */
package app.financial.text

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import lowered.Lowered

/**
 * A plain Modifier is used when bit 2 of defaults is set or when modifier is null; for example,
 * defaults 2 with any modifier gives Modifier.
 */
object TextBlocks {
    /** A pane's heading (lowered); bit 2 of [defaults] leaves [modifier] at its default. */
    @JvmStatic
    fun heading(text: String, modifier: Modifier?, @Suppress("UNUSED_PARAMETER") centered: Boolean, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        Lowered.compose(composer) { Text(text, if (defaults and 2 != 0 || modifier == null) Modifier else modifier, style = MaterialTheme.typography.h6) }
}
