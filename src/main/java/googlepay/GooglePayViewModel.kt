package googlepay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.PaymentData
import host.AuthActivityHost
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import model.PaymentMethodCreateParams

/**
 * The wallet launchers' view model: [googlePayResult] holds how the launch ended. [confirm] and
 * [createPaymentMethod] are the payment API's calls, which run in [workContext]. [p_3] holds the
 * wallet task still to be shown, and the saved state [k] whether it was ("has_launched").
 */
class GooglePayViewModel(
    val confirm: suspend (PaymentMethodCreateParams, AuthActivityHost) -> Any?,
    val createPaymentMethod: suspend (PaymentData) -> Any?,
    val workContext: CoroutineContext = Dispatchers.IO,
    val k: SavedStateHandle = SavedStateHandle(),
) : ViewModel() {
    val googlePayResult = MutableStateFlow<Any?>(null)

    val p_3 = MutableStateFlow<Task<PaymentData>?>(null)
}
