package googlepay

import androidx.lifecycle.ViewModel
import com.google.android.gms.wallet.PaymentData
import host.AuthActivityHost
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import model.PaymentMethodCreateParams

/**
 * The wallet launchers' view model: [googlePayResult] holds how the launch ended. [confirm] and
 * [createPaymentMethod] are the payment API's calls, which run in [workContext].
 */
class GooglePayViewModel(
    val confirm: suspend (PaymentMethodCreateParams, AuthActivityHost) -> Any?,
    val createPaymentMethod: suspend (PaymentData) -> Any?,
    val workContext: CoroutineContext = Dispatchers.IO,
) : ViewModel() {
    val googlePayResult = MutableStateFlow<Any?>(null)
}
