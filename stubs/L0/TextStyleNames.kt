// Obfuscated naming scheme: the UI toolkit's text style constants under their R8 names.
package L0

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

/** TextDecoration: [b] None. */
object m_2 {
    @JvmField
    val b = TextDecoration.None
}

/** TextForegroundStyle: [a] Unspecified. */
internal object p_2 {
    @JvmField
    val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}
