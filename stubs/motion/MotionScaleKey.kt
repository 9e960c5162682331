// The UI toolkit's infinite-animation policy key under the name the code uses.
package motion

import androidx.compose.ui.platform.InfiniteAnimationPolicy

object MotionScaleKey {
    @JvmField
    val key = InfiniteAnimationPolicy.Key
}
