/*
 * Draws the address sheet's content as a NavHost on the given controller. It starts at the address
 * form and can move to the autocomplete screen.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.address.AddressAutocompleteScreen
import app.address.AddressFormScreen
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import lowered.Lowered

/** The address sheet's content (kind 4): the address form, from which the autocomplete screen opens. */
class SheetContentLambda(
    @Suppress("UNUSED_PARAMETER") sheetState: Any?, private val activity: AddressElementActivity,
    private val navController: NavHostController, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        // "InputAddress" is the start destination, so the form shows first, and going back from
        // "Autocomplete" returns to it.
        NavHost(navController, "InputAddress") {
            // Each destination reads activity.viewModel when it composes.
            composable("InputAddress") { AddressFormScreen(activity.viewModel) }
            // The autocomplete screen is given the controller itself, so it can navigate from
            // within.
            composable("Autocomplete") { AddressAutocompleteScreen(activity.viewModel, navController) }
        }
    }
}
