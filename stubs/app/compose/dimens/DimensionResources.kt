// Naming scheme `app.compose.dimens.*`: resource dimensions in dp, as lowered code reads them.
package app.compose.dimens

import androidx.compose.runtime.Composer

object DimensionResources {
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float = androidx.compose.ui.res.dimensionResource(id, composer)
}
