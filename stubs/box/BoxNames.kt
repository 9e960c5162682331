// The layout library's default vertical arrangement and a spacing in dp under the names
// ChallengeUtils.2 uses.
package box

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField
    val DEFAULT: Arrangement.Vertical = Arrangement.Top
}

/** A spacing of [dp] dp. */
class Spacing(@JvmField val dp: Int)
