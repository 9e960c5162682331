// The animation library's default spring under the name the lowered code uses.
package motion

import androidx.compose.animation.core.spring

object MotionDefaults {
    @JvmField
    val spec = spring<Float>()
}
