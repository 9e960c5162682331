// Obfuscated naming scheme: animation-core's animateFloatAsState under its R8 name; hands on to it.
package x

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import lowered.Lowered

object h_2 {
    /** animateFloatAsState(target, spec, label, finishedListener), the default visibility threshold. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(target: Float, spec: AnimationSpec<Float>, label: String, finishedListener: ((Float) -> Unit)?, composer: Composer, changed: Int, defaults: Int): State<Float> =
        Lowered.value(composer) { animateFloatAsState(target, spec, label = label, finishedListener = finishedListener) }
}
