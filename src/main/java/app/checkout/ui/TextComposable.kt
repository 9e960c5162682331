/*
 * Stores the arguments of one of two composable calls, a supporting text or a clickable label, so
 * the call can be replayed on recomposition. The private constructor's variant number records
 * which public constructor was used. The shared target and enabled slots hold a Modifier and the
 * emphasized flag for variant 0, or a click callback and the enabled flag for variant 1.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.checkout.button.ClickableLabel
import app.common.ButtonSupportingText

/**
 * Re-invokes either the supporting text or the clickable label composable
 * with the captured arguments when its scope recomposes.
 */
internal class TextComposable private constructor(
    private val variant: Int,
    private val icon: Int?,
    private val text: String?,
    private val color: Color,
    private val target: Any?,
    private val enabled: Boolean,
    private val changedFlags: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    /**
     * Variant 0 stores the modifier in target and emphasized in the enabled slot.
     */
    constructor(
        icon: Int?,
        text: String?,
        color: Color,
        modifier: Modifier,
        emphasized: Boolean,
        changedFlags: Int,
        defaults: Int
    ) : this(0, icon, text, color, modifier, emphasized, changedFlags, defaults)

    /**
     * Variant 1 takes the text before the icon and stores onClick in target.
     */
    constructor(
        text: String?,
        icon: Int?,
        enabled: Boolean,
        color: Color,
        onClick: () -> Unit,
        changedFlags: Int,
        defaults: Int
    ) : this(1, icon, text, color, onClick, enabled, changedFlags, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Each replay recomputes flags from the captured
        // changedFlags with the lowest bit set.
        val flags = updateChangedFlags(changedFlags or 1)
        when (variant) {
            // The unchecked casts hold because only the first constructor puts a Modifier in
            // target and only the second puts a function there.
            0 -> ButtonSupportingText(icon, text, color, target as Modifier, enabled, composer, flags, defaults)
            else -> ClickableLabel(text, icon, enabled, color, target as () -> Unit, composer, flags, defaults)
        }
    }
}
