// Obfuscated naming scheme: the material library's badge offsets and drawer state under
// their R8 names; each hands on to androidx.compose.material.
package K

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The badge's measures: [a] its radius, [b] the offset of a badge with content, [c] of one without. */
object G_2 {
    val a: Dp = androidx.compose.material.BadgeRadius

    val b: Dp = androidx.compose.material.BadgeWithContentHorizontalOffset

    val c: Dp = androidx.compose.material.BadgeHorizontalOffset
}

/** anchoredDraggableState, as the holder of its current value [g]. */
@OptIn(ExperimentalMaterialApi::class)
val DrawerState.a: DraggableValue get() = DraggableValue(anchoredDraggableState)

/** An AnchoredDraggableState: [g] the state behind its currentValue. */
class DraggableValue(private val state: Any) {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class)
    val g: MutableState<Any?>
        get() = AnchoredDraggableState::class.java.getDeclaredField("currentValue\$delegate").apply { isAccessible = true }.get(state) as MutableState<Any?>
}

/** The drawer's dismiss action: closes it in [scope] when the state lets it go to Closed. */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalMaterialApi::class)
fun s_2(kind: Int, state: DrawerState, scope: CoroutineScope): () -> Boolean = {
    if (state.anchoredDraggableState.confirmValueChange(DrawerValue.Closed)) {
        scope.launch { state.close() }
    }
    true
}
