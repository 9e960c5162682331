// Kotlin's parameter and equality checks (Intrinsics) under the R8 name that the pane and screen code
// uses; they hand on to ChallengeUtils' own (MAP 1.1).
package Ga

import app.selmenix.ChallengeUtils

object d_2 {
    @JvmStatic
    fun N0(value: Any?, name: String) = ChallengeUtils.checkNotNullParameter(value, name)

    @JvmStatic
    fun D0(first: Any?, second: Any?): Boolean = ChallengeUtils.areEqual(first, second)
}
