package app.financial.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bumptech.glide.e_2
import destinations.ScreenDestination
import lowered.Lowered

/** The sheet's dismiss (kind 3). */
class ViewModelCallback(private val viewModel: U8.x_2, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.onDismiss()
}

/** The sheet's body: the panes' NavHost, starting at the generic pane. */
class SheetBody(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity, @Suppress("UNUSED_PARAMETER") state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        NavHost(rememberNavController(), PaneDestination.route) { with(e_2) { a0(PaneDestination) } }
    }
}

/** The generic pane's route (e_2 `c` for its back-stack entry). */
object PaneDestination : ScreenDestination {
    override val route = "pane"

    override val arguments = emptyList<NamedNavArgument>()

    @Composable
    override fun Content(navBackStackEntry: NavBackStackEntry) = e_2.c(navBackStackEntry)
}
