// Obfuscated naming scheme: the material Surface's composition local, semantics block
// and empty pointer block under the R8 names that the lowered Surface body (ComposableContentLambda)
// uses; each hands on to the UI toolkit.
package app.flow

import androidx.compose.material.LocalElevationOverlay
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/** LocalElevationOverlay. */
object D0_2 {
    @JvmField
    val a = LocalElevationOverlay
}

object I_2 {
    /** The surface's semantics: a traversal group. */
    @JvmField
    val f: SemanticsPropertyReceiver.() -> Unit = { isTraversalGroup = true }
}

/** The surface's pointer block: it consumes nothing, so touches do not fall through to what lies below. */
class a2_2(arity: Int, completion: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {}
}
