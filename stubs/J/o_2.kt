// Obfuscated naming scheme: the foundation magnifier's position animation under its R8
// name: it animates the position to its target with the magnifier's spring.
package J

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

class o_2(private val animatable: Animatable<*, *>, private val target: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (animatable as Animatable<Any?, AnimationVector>).animateTo(Offset(target), SpringSpec(visibilityThreshold = Offset(0.01f, 0.01f)))
    }
}
