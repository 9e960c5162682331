// Obfuscated naming scheme (MAP 1.4): the foundation's arrangements and column measure policy under
// their R8 names; each hands on to androidx.compose.foundation.layout.
package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import layout.ColumnPolicies

/** Arrangement.spacedBy([space] dp). */
fun h_2(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The column's measure policy. */
object z_2 {
    @JvmStatic
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        ColumnPolicies.columnPolicy(arrangement, alignment, composer)
}
