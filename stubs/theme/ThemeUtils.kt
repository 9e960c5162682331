// dimensionResource(id) in dp, under the name ChallengeUtils.2 uses.
package theme

import androidx.compose.runtime.Composer

object ThemeUtils {
    @JvmStatic
    fun dimension(id: Int, composer: Composer): Float = androidx.compose.ui.res.dimensionResource(id, composer)
}
