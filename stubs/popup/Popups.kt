// The UI toolkit's popup (its layout view, semantics, measure policy and content) under the names
// the lowered code uses.
package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

internal typealias PopupLayout = androidx.compose.ui.window.PopupLayout

object PopupLambdas {
    /** Marks the node as a popup. */
    @JvmField
    val clearSemantics: (Any?) -> Any? = { (it as SemanticsPropertyReceiver).popup() }
}

object PopupMeasurePolicy {
    /** Measures each child with the popup's constraints and sizes the popup to the largest. */
    @JvmField
    val instance = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

/** The popup's content: the lowered composable that [content] holds now. */
class PopupContentLambda(private val content: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content.value as (Composer, Int) -> Unit).invoke(composer, 0)
}
