// The text library's font weights under the names the lowered code uses.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val standard = FontWeight.Normal
}
