// The layout library's column (arrangements, measure policy, scope) under the names the lowered
// code uses; dp values are plain floats.
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import lowered.Lowered

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope


/** Arrangement.spacedBy([space] dp). */
fun SpacedArrangement(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

object ColumnPolicies {
    /** The column's measure policy (remembered by the layout library) for [arrangement] and [alignment]. */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        Lowered.value(composer) { columnMeasurePolicy(arrangement, alignment) }
}
