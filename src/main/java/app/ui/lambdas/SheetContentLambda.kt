package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/** The address sheet's content (kind 4); the address form and autocomplete screens are not written yet. */
class SheetContentLambda(
    @Suppress("UNUSED_PARAMETER") sheetState: Any?, @Suppress("UNUSED_PARAMETER") activity: AddressElementActivity,
    @Suppress("UNUSED_PARAMETER") navController: NavHostController, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Unit
}
