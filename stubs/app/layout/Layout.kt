// Stand-in for the UI toolkit's pointer-input node list and root coordinates; its row layout,
// arrangement and padding under the names the lowered code uses.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import app.input.Response

class NodeList(private val nodes: List<Response>) {
    @JvmField val size = nodes.size

    fun get(index: Int): Any = nodes[index]
}

interface RootCoordinates

/** PaddingValues in dp, as plain floats. */
fun Padding(start: Float, top: Float, end: Float, bottom: Float) =
    androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

object RowLayout {
    /** The row's measure policy, remembered per arrangement and alignment. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        composer.cache(composer.changed(arrangement) or composer.changed(alignment)) { RowMeasurePolicy(arrangement, alignment) }
}

object RowScopeImpl {
    @JvmField
    val instance: RowScope = RowScopeInstance
}
