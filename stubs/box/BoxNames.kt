// The layout library's default vertical arrangement and a spacing in dp under the names
// ChallengeUtils.2 uses, and the box measure policy under the name e_2.y uses.
package box

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import app.ui.compose.rememberBoxMeasurePolicy

/** A spacing of [dp] dp. */
class Spacing(@JvmField val dp: Int)

object BoxPolicies {
    @JvmStatic
    fun rememberPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer) =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
