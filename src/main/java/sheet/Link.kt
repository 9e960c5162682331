package sheet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import link.ConfirmationParams
import link.LinkAccount
import link.LinkSessionManager
import viewmodels.PaymentViewModel

/** A view model for the Link screens; [screenState] holds what they show. */
class LinkViewModel(base: PaymentViewModel, @JvmField val screenState: LinkScreenState?) : PaymentViewModel(
    base.arguments, base.isCompleteFlow, base.linkState, base.mandateHandler, base.linkHandler, base.inputContext,
    base.selectionFlow, base.processingFlow, base.eventHandler, base.actions,
) {
    /** The Link session: the confirmation params of the sheet's Link handler. */
    val sessionManager: LinkSessionManager get() = linkHandler.params as LinkSessionManager

    /** The account of the customer's email, or null before one is given. */
    val account: LinkAccount? get() = ((screenState?.uiState as? LinkAccountState)?.userInput?.email)?.let(::LinkAccount)

    /** The sheet's wallet settings (credit cards allowed, billing address), set by whoever configures the sheet. */
    @JvmField var paymentSheetState: sheetconfig.PaymentSheetState? = null

    /** The Google Pay button's type. */
    @JvmField var configuration: ui.GooglePayButtonType? = null

    /** The card the wallet chose to edit: its label. */
    @JvmField var chosenCard: String? = null
}

class LinkScreenState(@JvmField val uiState: LinkUiState?)

interface LinkUiState

/**
 * The Link account is known: [userInput] is what the customer gave for it, [summary] the account
 * as the backend gave it (null when there is none).
 */
class LinkAccountState @JvmOverloads constructor(
    @JvmField val userInput: LinkUserInput?,
    @JvmField val summary: backend.PaymentsBackend.LinkConsumer? = null,
) : LinkUiState

class LinkUserInput(@JvmField val email: String?)

/** A Link payment under way: [reference] names it. */
class LinkPaymentState(private val reference: String?) {
    fun getReference(): String? = reference
}

/** Updates the mandate text a form shows. */
fun interface MandateTextResolver {
    fun updateMandateText(text: Any?, showAbove: Boolean)
}

/** Pays with Link from a form, through the Link session [params]; [pay] is the Link service's call. */
class LinkInlineInput(
    @JvmField val params: ConfirmationParams?,
    private val pay: suspend (userInput: Any?, selection: Any?, shouldCompleteFlow: Boolean) -> Any?,
) {
    suspend fun payWithLinkInline(userInput: Any?, selection: Any?, shouldCompleteFlow: Boolean): Any? =
        pay(userInput, selection, shouldCompleteFlow)
}

/** The saved payment methods of the sheet's customer. */
class CustomerStateHolder(@JvmField val state: State) {
    class State(@JvmField val savedPaymentMethods: () -> Iterable<payments.CustomerState>)
}

object DefaultCustomerState {
    /** The selection as a payment method selection, or null for any other. */
    @JvmField
    val mapper: (Any?) -> Any? = { it as? payments.PaymentSelection }
}

/** What an inline Link payment needs: its scope, the pay call, the account and selection state. */
class InlinePaymentData(
    @JvmField val scope: CoroutineScope,
    @JvmField val pay: suspend (Any?, Any?, Boolean) -> Any?,
    @JvmField val accountFlow: StateFlow<Any?>,
    @JvmField val onResult: (Any?) -> Any?,
    @JvmField val selectedItem: StateFlow<Any?>,
    @JvmField val isCompleteFlow: Boolean,
)

/** Pays with Link for the user input it gets, in the payment's scope, and hands on the result. */
class InlinePaymentCallback(private val data: InlinePaymentData, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(userInput: Any?): Any? = data.scope.launch {
        data.onResult(data.pay(userInput, data.selectedItem.value, data.isCompleteFlow))
    }
}

/** A reference to [LinkInlineInput.payWithLinkInline] on a given receiver. */
class InlinePayFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    suspend (Any?, Any?, Boolean) -> Any? {
    override suspend fun invoke(userInput: Any?, selection: Any?, shouldCompleteFlow: Boolean): Any? =
        (boundReceiver as LinkInlineInput).payWithLinkInline(userInput, selection, shouldCompleteFlow)
}

/** A view model callback: asks the view model for the action named by its kind. */
class ViewModelCallback(private val viewModel: PaymentViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = viewModel.actions("ViewModelCallback$kind", listOf(value))
}

/** A form callback of the view model: a form's values for a code, or the form closing. */
class InlineFormCallback(private val viewModel: PaymentViewModel, private val kind: Int) : () -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(): Any? = viewModel.actions("InlineFormCallback$kind", emptyList())

    override fun invoke(values: Any?, code: Any?): Any? = viewModel.actions("InlineFormCallback$kind", listOf(values, code))
}

/**
 * Builds a payment method's form header and fields, and hands on what the form does: value
 * changes to [onValuesChanged], Link payments to [onLinkPayment].
 */
class PaymentSelectionResolver(
    private val inputContext: sheetinput.InputContext?,
    private val metadata: metadata.PaymentMethodMetadata,
    private val onValuesChanged: (Any?, Any?) -> Any?,
    private val displayNameProvider: (Any?) -> Any?,
    private val confirmationParams: ConfirmationParams?,
    private val onLinkPayment: (Any?) -> Any?,
) {
    fun formHeader(code: String): formelements.FormHeader = formelements.FormHeader(displayNameProvider(code))

    fun formElements(code: String): List<Any?> =
        metadata.customDetailsFor(code)?.createForm(false)?.elements
            ?: metadata.supportedDefinitions().firstOrNull { it.getType().code == code }
                ?.let { it.formFactory().createForm(it, metadata, metadata.formOptions, false).elements }
            ?: emptyList()

    fun onFormFieldValuesChanged(values: Any?, code: Any?): Any? = onValuesChanged(values, code)
}
