// Obfuscated naming scheme: the layout library's row scope under its R8 name (the RowButton's row);
// hands on to the library.
package B

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** RowScopeInstance, with RowScope's weight under its R8 name. */
object i0_2 {
    @JvmField
    val a = Row()

    class Row : RowScope by RowScopeInstance {
        /** modifier.weight(weight, fill). */
        fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(RowScopeInstance) { modifier.weight(weight, fill) }
    }
}
