// Obfuscated naming scheme (MAP 1.4): the layout library's row measure policy and start
// arrangement under their R8 names; they hand on to androidx.compose.foundation.layout.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layout.RowPolicies

object g0_2 {
    /** The row's measure policy, remembered per arrangement and alignment. */
    @JvmStatic
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        RowPolicies.rowMeasurePolicy(arrangement, alignment, composer)
}

/** Arrangement: [a] Start, [c] Top. */
object k_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
