package forms

import kotlin.jvm.internal.FunctionReferenceImpl
import sheet.MandateTextResolver
import viewmodels.PaymentViewModel

/** What a payment method's form is built with. */
data class FormArguments(
    val isLink: Boolean,
    val configuration: Any?,
    val email: String?,
    val saveForFutureUse: Boolean,
    val isCompleteFlow: Boolean,
    val isSetupIntent: Boolean,
    val intentId: String?,
    val clientSecret: String?,
    val source: String,
    val billingConfig: Any?,
    val linkReference: String?,
    val updateMandateText: (Any?, Boolean) -> Any?,
    val onLinkSignup: () -> Any?,
    val initialValues: Any?,
    val onAction: (Any?) -> Any?,
    val onConfirm: () -> Any?,
    val onCancel: () -> Any?,
)

/** A reference to [MandateTextResolver.updateMandateText] on a given receiver. */
class AdaptedFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?, Boolean) -> Any? {
    override fun invoke(text: Any?, showAbove: Boolean): Any? = (boundReceiver as MandateTextResolver).updateMandateText(text, showAbove)
}

/** A form's click: asks the view model for the action named by its kind. */
class ClickHandler(private val viewModel: PaymentViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.actions("ClickHandler$kind", emptyList())
}

/** A text field's controller: its [label], the [text] typed and its trailing icon [d]. */
class FormFieldController(@JvmField val label: String) {
    @JvmField
    val text = androidx.compose.runtime.mutableStateOf("")

    @JvmField
    val d = kotlinx.coroutines.flow.MutableStateFlow<Ga.s1_2?>(null)
}
