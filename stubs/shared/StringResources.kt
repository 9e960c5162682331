// stringResource(id) under the name AuthFlowComposables' lowered code uses; hands on to Compose.
package shared

import androidx.compose.runtime.Composer

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = Dc.F_2.y(id, composer)
}
