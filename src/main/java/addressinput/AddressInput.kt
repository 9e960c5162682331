package addressinput

import addressanalytics.AddressEventReporter
import addressmodel.PostalAddress
import kotlinx.coroutines.flow.MutableStateFlow

/** The details an address form returns: the name, the address, the phone and the checkbox. */
data class AddressDetails(val name: String?, val address: PostalAddress?, val phone: String?, val isCheckboxSelected: Boolean) : java.io.Serializable

/** The address form's result: the details entered. */
data class AddressResult(val details: AddressDetails) : M9.t_2

/** Whether the address form waits on a lookup. */
class LoadingFlag {
    @JvmField
    val state = MutableStateFlow(false)

    fun update(loading: Boolean) {
        state.value = loading
    }
}

/** Where the address form's result goes; the sheet's nav controller and what dismisses the sheet. */
class AddressNavigator {
    @JvmField
    var onResult: ((AddressResult) -> Any?)? = null

    @JvmField
    var navigationController: androidx.navigation.NavHostController? = null

    @JvmField
    var onDismiss: ((Any?) -> Any?)? = null

    /** Goes back a screen; on the first one, dismisses the sheet, cancelled. */
    fun onBack() {
        val controller = navigationController
        if (controller?.previousBackStackEntry == null || !controller.popBackStack()) onDismiss?.invoke(M9.Canceled)
    }
}

/** The address form's model: its loading flag, the details saved before, its edit reporter and its navigator. */
class AddressInputModel(@JvmField val tracker: AddressEventReporter, @JvmField val navigator: AddressNavigator) {
    @JvmField
    val loadingFlag = LoadingFlag()

    @JvmField
    val details = MutableStateFlow<AddressDetails?>(null)
}
