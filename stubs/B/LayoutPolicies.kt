// Obfuscated naming scheme: the layout library's column, row and box measure policies,
// arrangements and window-insets padding modifiers under their R8 names; each hands on to the
// library.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies

/** The column's measure policy. */
object z_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer)
}

/** The row's measure policy. */
object g0_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer)
}

/** The box's measure policy (B.t_2.c). */
object t_2 {
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

/** The window-insets padding that a composed modifier adds: kind 9 the navigation bars', 11 the keyboard's. */
class M(private val kind: Int) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (kind == 11) modifier.imePadding() else modifier.navigationBarsPadding()
}
