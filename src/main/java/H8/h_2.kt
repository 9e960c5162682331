package H8

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/** A pane's list: its entries [c]. */
class h_2(@JvmField val c: List<Any?>)

/** Keeps the laid-out height of the list ([kind] 1) in [height]. */
class m_2(private val height: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.value = coordinates.size.height
    }
}
