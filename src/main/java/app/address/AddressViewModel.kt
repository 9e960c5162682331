package app.address

import addressinput.AddressNavigator
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity

/** The address sheet's view model: its navigator. */
class AddressViewModel {
    @JvmField
    val navigator = AddressNavigator()
}

/** Back on the address sheet (kind 0). */
class BackPressAction(private val activity: AddressElementActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = activity.viewModel.navigator.onBack()
}
