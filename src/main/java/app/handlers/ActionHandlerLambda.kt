package app.handlers

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

/** The top bar's layer (kind 6): its shadow elevation is the animated elevation [elevation] holds. */
class ActionHandlerLambda(private val elevation: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(layer: Any?) {
        val scope = layer as GraphicsLayerScope
        scope.shadowElevation = with(scope) { (elevation.value as Dp).toPx() }
    }
}
