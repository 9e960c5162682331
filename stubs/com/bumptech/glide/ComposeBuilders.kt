// Library composables R8 merged here, under the names LambdaWrapper uses: a sheet state, a
// composable lambda, navigation-compose's NavHost and kotlinx flow's collectAsState (Compose).
package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import kotlinx.coroutines.flow.StateFlow
import lowered.Lowered

object ComposeBuilders {
    /** The sheet's layout state, remembered, at [initial] (hidden when bit 1 of [defaults] is set). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberSheetState(initial: Any?, confirmChange: Any?, composer: Composer, changed: Int, defaults: Int): fcstate.SheetLayoutState =
        Lowered.value(composer) {
            androidx.compose.runtime.remember {
                fcstate.SheetLayoutState(if (defaults and 1 != 0 || initial == null) androidx.compose.material.ModalBottomSheetValue.Hidden else initial as androidx.compose.material.ModalBottomSheetValue)
            }
        }

    @JvmStatic
    fun <T> composableLambda(composer: Composer, key: Int, block: Any): T = d_2.J(composer, key, block)

    /** NavHost(controller, startDestination, builder); the other parameters stay at their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun navHost(
        controller: NavHostController, startDestination: String, modifier: Any?, contentAlignment: Any?, route: Any?, enter: Any?, exit: Any?,
        popEnter: Any?, popExit: Any?, builder: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) { NavHost(controller, startDestination, builder = { builder(this) }) }
}

object StateCollectors {
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<*> = Lowered.value(composer) { flow.collectAsState() }
}
