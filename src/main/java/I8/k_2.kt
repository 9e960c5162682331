package I8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** A pane's list: its entries [d]. */
class k_2(@JvmField val d: List<Any?>)

/** Keeps the laid-out height of the list ([kind] 1) in [height]. */
class o_2(private val height: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.value = coordinates.size.height
    }
}
