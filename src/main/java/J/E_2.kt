package J

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.LayoutCoordinates

/** Keeps the laid-out height ([kind] 2) in [height], in dp of [density]. */
class E_2(private val density: Density, private val height: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        height.value = with(density) { coordinates.size.height.toDp() }
    }
}
