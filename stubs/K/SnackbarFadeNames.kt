// Stand-in for the material snackbar host's fade-in-fade-out internals under their R8 names (the
// library keeps them private): an item's fade and scale as it shows or hides, its semantics, and
// what the host does once an item's fade has ended.
package K

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import kotlinx.coroutines.CoroutineScope

/** The host's fade state: what it does once an item's fade has ended (drops the items no longer shown). */
fun interface H0_2 {
    fun a()
}

/** The end of an item's fade ([kind] 4): hands on to the host's [state]. */
class s_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") unused: Any?, private val state: H0_2) : () -> Unit {
    override fun invoke() = state.a()
}

/** Fades [alpha] in (to 1) when [visible], else out (to 0), then runs [onFinished]. */
class S1_2(
    private val alpha: Animatable<*, *>, private val visible: Boolean, private val spec: AnimationSpec<Float>,
    private val onFinished: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (alpha as Animatable<Float, AnimationVector1D>).animateTo(if (visible) 1f else 0f, spec)
        onFinished()
    }
}

/** Scales [scale] to 1 when [visible], else to 0.8. */
class T1_2(
    private val scale: Animatable<*, *>, private val visible: Boolean, private val spec: AnimationSpec<Float>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (scale as Animatable<Float, AnimationVector1D>).animateTo(if (visible) 1f else 0.8f, spec)
    }
}

/** An item's semantics ([kind] 0): a polite live region. */
class Q1_2(@Suppress("UNUSED_PARAMETER") kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.liveRegion = LiveRegionMode.Polite
    }
}
