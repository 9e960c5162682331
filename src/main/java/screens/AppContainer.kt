package screens

import androidx.compose.runtime.Composable
import host.parentViewModel

/** The container a pane runs in: the native bank sheet, whose view model holds it. */
class AppContainer(private val sheet: U8.x_2) {
    fun navigator() = AppNavigator(sheet)
}

/** The sheet's navigator; its [arguments] are what a pane's view model is built on: the sheet. */
class AppNavigator(val arguments: U8.x_2)

/** The container of the pane being composed (host.parentViewModel). */
@Composable
fun currentAppContainer(): AppContainer = AppContainer(parentViewModel())
