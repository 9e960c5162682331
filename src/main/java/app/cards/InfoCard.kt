/*
 * Wraps composable content in a Material Card through Lowered.compose, using either the given
 * modifier and shape or Card's own defaults.
 */
package app.cards

import androidx.compose.material.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import lowered.Lowered

/** A card around [content], lowered; the mask's bits 1, 2 and 4 take the modifier's, shape's and border's defaults. */
object InfoCard {
    @JvmStatic
    fun Show(
        modifier: Modifier?,
        shape: Shape?,
        @Suppress("UNUSED_PARAMETER") border: Any?,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) = Lowered.compose(composer) {
        // When bit 1 is set, the plain Modifier is used; otherwise modifier must be non-null, or
        // !! throws.
        val cardModifier = if (defaults and 1 != 0) Modifier else modifier!!
        // When bit 2 is set, shape is ignored for Card's default; otherwise shape must be
        // non-null. Content always runs with changed flags 0.
        if (defaults and 2 != 0) Card(cardModifier) { content(androidx.compose.runtime.currentComposer, 0) }
        else Card(cardModifier, shape!!) { content(androidx.compose.runtime.currentComposer, 0) }
    }
}
