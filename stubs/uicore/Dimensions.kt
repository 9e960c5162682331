// Resource dimensions as ChallengeUtils.6 reads them, in dp; hands on to androidx.compose.ui.res.
package uicore

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource

object Dimensions {
    @JvmStatic
    fun dimension(id: Int, composer: Composer): Float = dimensionResource(id, composer)
}
