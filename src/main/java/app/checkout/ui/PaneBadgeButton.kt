package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import lowered.Lowered

/** The item a badged button stands for (PaneActionLambda kind 1); its callers read no member of it. */
class PaneBadgeItem

object PaneBadgeButton {
    /** The badged button: [text] over [extra], calling [onClick] while [enabled]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun badgedButton(enabled: Boolean, item: PaneBadgeItem, state: MutableState<Any?>, onClick: () -> Unit, text: String, extra: String, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Button(onClick, enabled = enabled) { Column { Text(text); Text(extra) } }
        }
}
