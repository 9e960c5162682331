package navigation

import androidx.compose.runtime.Composable
import app.async.Fail
import host.parentViewModel

/** Where a pane goes on: [navigate] with a failed load closes the sheet with its error (e_2.y's back on a failed form). */
class SheetNavigator(private val sheet: U8.x_2) {
    fun navigate(target: Any?) {
        if (target is Fail<*>) {
            sheet.n(target.error)
            sheet.onDismiss()
        }
    }
}

/** The navigator of the pane being composed. */
@Composable
fun currentNavigator(): SheetNavigator = SheetNavigator(parentViewModel())
