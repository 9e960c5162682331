package app.navigation.compose

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.compose.rememberNavController
import lowered.Lowered

object NavControllers {
    /** rememberNavController with the extra [navigators]. */
    @JvmStatic
    fun rememberNavController(navigators: Array<Navigator<*>>, composer: Composer): NavHostController =
        Lowered.value(composer) { rememberNavController(*navigators) }
}
