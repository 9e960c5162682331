/*
 * Box layout: each child is measured against the same constraints and placed over the others. The
 * box takes its largest child's size, clamped up to the minimum constraints. BoxChildData lets a
 * child carry its own alignment as parent data. BoxRestart replays Box when recomposition asks for
 * it.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/** Measures each child within the box's constraints and places it with [placeInBox]. */
class BoxMeasurePolicy(private val alignment: Alignment, private val propagateMinConstraints: Boolean) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Without propagation the minimums drop to zero, so a child may be smaller than the box.
        // With propagation each child is held to at least the box's minimum size.
        val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }
        // Example: children 40 and 70 wide with minWidth 100 give a box 100 wide, and no children
        // gives minWidth.
        val width = placeables.maxOfOrNull { it.width }?.coerceAtLeast(constraints.minWidth) ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height }?.coerceAtLeast(constraints.minHeight) ?: constraints.minHeight
        return layout(width, height) {
            // The measurable at the same index goes with each placeable; map keeps the list order,
            // so the two lists line up.
            placeables.forEachIndexed { index, placeable ->
                placeInBox(this, placeable, measurables[index], layoutDirection, width, height, alignment)
            }
        }
    }
}

/** The policy of a box without children: the smallest size its constraints allow. */
object EmptyBoxMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

/** A box child's own alignment, given as its parent data. */
class BoxChildData(val alignment: Alignment?) : ParentDataModifier {
    /**
     * Ignores the incoming parentData and supplies this object as the child's parent data.
     */
    override fun Density.modifyParentData(parentData: Any?): Any = this@BoxChildData
}

/** Recomposes [Box] with the captured arguments. */
class BoxRestart(private val modifier: Modifier, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    /**
     * Bit 1 ORed into the captured flags forces the call, so Box recomposes even when its
     * arguments are unchanged.
     */
    override fun invoke(composer: Composer, changedArg: Int) = Box(modifier, composer, updateChangedFlags(changed or 1))
}
