// Naming scheme `app.ui.compose.*`: the UI toolkit's start alignment, foundation's spaced
// arrangement and row measure policy under the names the top bar (Java) uses.
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import lowered.Lowered

object Alignment {
    @JvmField
    val Start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}

/** Arrangement.spacedBy([space] dp). */
class ArrangementSpacing(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

object BoxPolicies {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer): MeasurePolicy =
        Lowered.value(composer) { rowMeasurePolicy(arrangement, alignment) }
}
