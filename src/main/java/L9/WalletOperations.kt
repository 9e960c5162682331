package L9

import U9.A_2
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.CoroutineContext

/** An operation of the Link wallet shown in the sheet. */
sealed interface p0_2

/** The wallet started. */
object h0_2 : p0_2 {
    @JvmField
    val a = h0_2
}

/** The wallet was dismissed. */
object k0_2 : p0_2 {
    @JvmField
    val a = k0_2
}

/** The wallet's payment method sheet opened. */
object n0_2 : p0_2 {
    @JvmField
    val a = n0_2
}

/** The wallet's payment method sheet closed. */
object o0_2 : p0_2 {
    @JvmField
    val a = o0_2
}

/** The wallet finished. */
object i0_2 : p0_2 {
    @JvmField
    val a = i0_2
}

/** The wallet gave the saved payment method [a]. */
class m0_2(@JvmField val a: v9.PaymentMethodRef) : p0_2

/** The wallet is paying with [a]. */
class j0_2(@JvmField val a: Any?) : p0_2

/** The wallet ended with the selection [a], if any. */
class l0_2(@JvmField val a: A_2?) : p0_2

/** Where a wallet or buy action came from. */
enum class B2_2 { SheetTopWallet, SheetBottomBuy }

/** A processing state: whether it is done [done] and its label [label]. */
class ProcessingState {
    @JvmField
    val state = MutableStateFlow<Pair<Boolean, String>?>(null)

    fun e(done: Boolean, label: String) {
        state.value = done to label
    }
}

/** The embedded form's view model: processing state [g], selection [selection], wallet screen [p], closed [closed]. */
open class x1_2 : ViewModel() {
    @JvmField
    val g = ProcessingState()

    @JvmField
    val p = MutableStateFlow<Any?>(null)

    @JvmField
    val selection = MutableStateFlow<A_2?>(null)

    @JvmField
    val closed = MutableStateFlow(false)

    fun q(selection: A_2) {
        this.selection.value = selection
    }

    fun r() {
        closed.value = true
    }
}

/**
 * The payment sheet's view model as the wallet drives it: selection [n], the checkout asked for
 * [checkout] with its source, the wallet's state [L], the source of the buy [M], and [f] the
 * context its jobs run in.
 */
open class Q2_2 : ViewModel() {
    @JvmField
    val n = MutableStateFlow<A_2?>(null)

    @JvmField
    val L = MutableStateFlow<Any?>(null)

    @JvmField
    var M: B2_2? = null

    @JvmField
    val f: CoroutineContext = Dispatchers.Default

    @JvmField
    val checkout = MutableStateFlow<Pair<A_2?, B2_2>?>(null)

    @JvmField
    val walletShown = MutableStateFlow<B2_2?>(null)

    @JvmField
    val errorMessage = MutableStateFlow<Any?>(null)

    fun q(selection: A_2) {
        n.value = selection
    }

    fun v(selection: A_2?, source: B2_2) {
        checkout.value = selection to source
    }

    fun B(message: Any?) {
        errorMessage.value = message
    }

    fun C(source: B2_2) {
        walletShown.value = source
    }

    fun u() {
        walletShown.value = null
    }
}

/** The wallet's payment [a] for [viewModel]: its state becomes the payment. */
class P2_2(private val viewModel: Q2_2, private val a: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.L.value = a
    }
}

/** The saved-method list's view model: its [b] context, [d] its labels, and the selection [a] gives it. */
open class A0_2(@JvmField val b: Any?) : ViewModel() {
    @JvmField
    val selection = MutableStateFlow<Pair<Any?, Boolean>?>(null)

    fun d(): Any? = null

    fun a(selection: Any?, sepa: Boolean) {
        this.selection.value = selection to sepa
    }
}
