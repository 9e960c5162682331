package form

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.R
import app.async.Async
import app.async.Success
import app.async.Uninitialized
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Manual entry's inputs as entered: [first] the routing number, [second] the account number, [third] its
 * confirmation, null until typed. Each error is a string resource, null while the input is unset or right.
 */
data class EntryValidation(val first: String? = null, val second: String? = null, val third: String? = null) {
    fun firstError(): Int? = first?.takeUnless { it.length == 9 && it.all(Char::isDigit) }?.let { R.string.routing_number_error }

    fun secondError(): Int? = second?.takeUnless { it.length in 1..17 && it.all(Char::isDigit) }?.let { R.string.account_number_error }

    fun thirdError(): Int? = third?.takeUnless { it == second }?.let { R.string.confirm_account_number_error }
}

/** Manual entry's loads: [primaryStatus] the form (e_2.y), [secondaryStatus] the submission. */
data class EntryStatus(val primaryStatus: Async<FormData> = Success(FormData(false)), val secondaryStatus: Async<*> = Uninitialized)

/** The bank account manual entry sends on: its routing and account numbers. */
data class BankAccountEntry(val routingNumber: String, val accountNumber: String)

/** Manual entry's view model (e_2.PaymentMethodScreen): the three inputs, their validation, the submission; dismiss closes [sheet]. */
class PaymentViewModel(private val sheet: U8.x_2) : ViewModel() {
    val firstInput = mutableStateOf<String?>(null)
    val secondInput = mutableStateOf<String?>(null)
    val thirdInput = mutableStateOf<String?>(null)
    val validation = MutableStateFlow(EntryValidation())
    val status = MutableStateFlow(EntryStatus())

    fun onFirstInputChange(value: String) {
        firstInput.value = value
        validation.value = validation.value.copy(first = value)
    }

    fun onSecondInputChange(value: String) {
        secondInput.value = value
        validation.value = validation.value.copy(second = value)
    }

    fun onThirdInputChange(value: String) {
        thirdInput.value = value
        validation.value = validation.value.copy(third = value)
    }

    /** Submits the entered account: the sheet hands it to the backend and moves on. */
    fun onSubmit() {
        val entry = BankAccountEntry(firstInput.value.orEmpty(), secondInput.value.orEmpty())
        status.value = status.value.copy(secondaryStatus = Success(entry))
        sheet.onManualEntry(entry.routingNumber, entry.accountNumber)
    }

    fun onDismiss() = sheet.onDismiss()

    companion object {
        /** Builds manual entry's view model on the native [sheet] it is a pane of. */
        fun factory(sheet: U8.x_2): ViewModelProvider.Factory = viewModelFactory { initializer { PaymentViewModel(sheet) } }
    }
}
