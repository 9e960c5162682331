package Y8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import lowered.Lowered

/** The bank screens' button kinds. */
enum class ButtonType { PRIMARY, SECONDARY }

object l_2 {
    @JvmField
    val a = ButtonType.PRIMARY
}

object m_2 {
    @JvmField
    val a = ButtonType.SECONDARY
}

object e_2 {
    /**
     * The bank screens' button: [content] in a primary (filled) or secondary (outlined) button that
     * runs [onClick] while [enabled], a spinner in place of the content while [loading]. A set bit of
     * [defaults] takes the default of that parameter (bit 2: primary; bit 3: the size, one size here).
     */
    @JvmStatic
    fun a(
        onClick: (() -> Any?)?, modifier: Modifier?, type: ButtonType?, @Suppress("UNUSED_PARAMETER") size: Any?, enabled: Boolean,
        loading: Boolean, content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        // A content made by composableLambda is a ComposableLambda, not a Function3.
        @Suppress("UNCHECKED_CAST")
        val body: (RowScope, Composer, Int) -> Unit =
            if (content is ComposableLambda) { scope, c, flags -> content.invoke(scope, c, flags) } else content as (RowScope, Composer, Int) -> Unit
        val inner: @androidx.compose.runtime.Composable RowScope.() -> Unit = {
            if (loading) CircularProgressIndicator(Modifier.size(16.dp), MaterialTheme.colors.onPrimary, 2.dp) else body(this, currentComposer, 0)
        }
        if (defaults and 4 == 0 && type == ButtonType.SECONDARY) {
            OutlinedButton({ onClick?.invoke() }, modifier ?: Modifier, enabled, colors = ButtonDefaults.outlinedButtonColors(), content = inner)
        } else {
            Button({ onClick?.invoke() }, modifier ?: Modifier, enabled, content = inner)
        }
    }
}
