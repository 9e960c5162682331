package app.modifiers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** Size callback (kind 3): the measured height, in dp of [density], goes into [state]. */
class MeasureLambda(val density: Density, val state: MutableState<*>, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Any?): Any? {
        (state as MutableState<Any?>).value = with(density) { (size as IntSize).height.toDp() }
        return Unit
    }
}
