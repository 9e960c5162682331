package app.address

import androidx.navigation.NavHostController
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/** The address sheet's navigation: its nav controller, what dismisses the sheet and what takes the entered address. */
class AddressNavigator {
    @JvmField
    var navigationController: NavHostController? = null

    @JvmField
    var onDismiss: ((Any?) -> Any?)? = null

    /** Goes back a screen; on the first one, dismisses the sheet. */
    fun onBack() {
        if (navigationController?.popBackStack() != true) onDismiss?.invoke(null)
    }
}

/** The address sheet's view model. */
class AddressViewModel {
    @JvmField
    val navigator = AddressNavigator()
}

/** Back on the address sheet (kind 0). */
class BackPressAction(private val activity: AddressElementActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.viewModel.navigator.onBack()
}
