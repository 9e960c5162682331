// Obfuscated naming scheme: the material library's drawer state under its R8 names; each hands on
// to androidx.compose.material.
package K

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
