package sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The customer sheet's view model: each view action goes to [onAction]; [names] gives a payment method code's display name. */
open class CustomerSheetViewModel(private val onAction: (Any?) -> Any?, private val names: Map<String, String>) : ViewModel() {
    /** The host screen's state: its list and its result as it loads. */
    @JvmField
    val stateFlow: StateFlow<CustomerSheetState> = MutableStateFlow(CustomerSheetState({ null }, null))

    fun handleViewAction(action: Any?) {
        onAction(action)
    }

    fun providePaymentMethodName(code: String?): String = names[code] ?: code.orEmpty()

    companion object {
        /** Makes the view model from a host's [args]. */
        @JvmStatic
        fun factory(args: SheetArgs): ViewModelProvider.Factory = viewModelFactory {
            initializer { CustomerSheetViewModel(args.onAction, args.names) }
        }
    }
}

/** What a sheet's host hands its view model: where view actions go and the payment methods' display names. */
class SheetArgs(@JvmField val onAction: (Any?) -> Any?, @JvmField val names: Map<String, String>)

/** The screen that hosts a sheet: its [args], and what ends it with an error it cannot show. */
interface SheetHost {
    val args: SheetArgs

    fun onError(error: Any?)

    /** Gives the host screen (the activity the sheet runs in implements it). */
    fun interface Provider {
        fun screen(): SheetHost
    }
}
