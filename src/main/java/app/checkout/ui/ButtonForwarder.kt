/*
 * Holds every argument of the row button call so that call can be replayed when its scope
 * recomposes. Each invoke passes the stored values, the current composer and the stored bitmasks
 * to the same target call.
 */
package app.checkout.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.style.ButtonStyle

/**
 * Re-invokes the row button composable with the
 * captured arguments when its scope recomposes.
 */
internal class ButtonForwarder(
    private val size: Float,
    private val icon: Int,
    private val text: String,
    private val style: ButtonStyle,
    private val supportingText: String,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val selected: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The incoming changed value is ignored. The stored changedFlags, with its lowest bit set
        // by the or 1, go through updateChangedFlags, while defaults passes unchanged.
        com.bumptech.glide.f_2.y(
            size,
            icon,
            text,
            style,
            supportingText,
            enabled,
            loading,
            selected,
            modifier,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaults
        )
    }
}
