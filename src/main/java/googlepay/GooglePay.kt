package googlepay

import backend.PaymentsBackend
import com.google.android.gms.wallet.PaymentData
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import host.AuthActivityHost
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable
import model.PaymentMethodCreateParams

/** How a wallet payment ended. */
sealed interface GooglePayResult : Serializable {
    data object Completed : GooglePayResult

    data object Canceled : GooglePayResult

    data class Failed(val error: Throwable) : GooglePayResult
}

/** How creating a payment method from the wallet ended; [errorCode] 1 internal, 2 developer, 3 network. */
sealed interface PaymentMethodResult : Serializable {
    data class Completed(val paymentMethod: PaymentsBackend.PaymentMethod) : PaymentMethodResult

    data object Canceled : PaymentMethodResult

    data class Failed(val errorCode: Int, val error: Throwable) : PaymentMethodResult
}

/** Confirms the payment with the wallet's [params]; the view model's result says how it ended. */
class ConfirmJob(
    private val viewModel: GooglePayViewModel,
    private val params: PaymentMethodCreateParams,
    private val host: AuthActivityHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.googlePayResult.value = viewModel.confirm(params, host)
    }
}

/** Creates a payment method from the wallet's [paymentData]; the view model's result says how it ended. */
class PaymentDataJob(
    private val activity: GooglePayPaymentMethodLauncherActivity,
    private val paymentData: PaymentData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.x()
        viewModel.googlePayResult.value = viewModel.createPaymentMethod(paymentData)
    }
}

/** The billing address a wallet payment asks for. */
data class GooglePayConfigModel(val isRequired: Boolean, val format: GooglePayFormat, val isPhoneNumberRequired: Boolean)

enum class GooglePayFormat { Min, Full }
