package fcui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import lowered.Lowered

/** A bank-link button's kind: primary filled, secondary plain. */
sealed class ButtonType

object PrimaryType : ButtonType() {
    @JvmField
    val instance = PrimaryType
}

object SecondaryType : ButtonType() {
    @JvmField
    val instance = SecondaryType
}

object FinancialButtons {
    /**
     * A bank-link button: [content] in the colours of [type], a progress indicator while
     * [loading]. Bits 3-5 of [default] take the defaults of size, enabled (true) and loading (false).
     */
    @JvmStatic
    fun button(
        onClick: () -> Any?,
        modifier: Modifier,
        type: ButtonType,
        @Suppress("UNUSED_PARAMETER") size: Any?,
        enabled: Boolean,
        loading: Boolean,
        content: (RowScope, Composer, Int) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        default: Int,
    ) = Lowered.compose(composer) {
        val colors = if (type is PrimaryType) ButtonDefaults.buttonColors() else
            ButtonDefaults.buttonColors(MaterialTheme.colors.surface, MaterialTheme.colors.primary)
        Button({ onClick() }, modifier, enabled || default and 16 != 0, colors = colors) {
            if (loading && default and 32 == 0) CircularProgressIndicator() else content(this, currentComposer, 0)
        }
    }
}
