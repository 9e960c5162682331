package app.selmenix

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.bumptech.glide.e_2
import forms.ComposableController
import forms.FieldIdentifier
import forms.FormField
import input.TextTransformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import lowered.Lowered
import richtext.StyledText

/**
 * A text field of a payment method's form: its [label] over ChallengeUtils' text input, the digits typed, shown through
 * [transformer] when it has one; its layout is the list of its one (identifier, value) pair.
 */
class DigitsField(identifier: FieldIdentifier, @JvmField val label: String, private val transformer: TextTransformer?) :
    FormElementBase(identifier), FieldLayout, ComposableController {
    @JvmField
    val value = MutableStateFlow("")

    private val status = MutableStateFlow<FieldStatus?>(null)

    override fun getLayout(): Any = this

    override fun getLayoutPolicy(): StateFlow<*> = status

    override fun createLayout(): Flow<*> = value.map { listOf(identifier().value to it) }

    override fun isComplete(): Boolean = value.value.isNotEmpty()

    override fun applyRawValues(rawValuesMap: Map<*, *>) {
        (rawValuesMap[identifier().value] as? String)?.let { value.value = it }
    }

    override fun getSemantics(): Flow<*> = value

    override fun render(
        enabled: Boolean, field: FormField, modifier: Modifier?, hiddenIdentifiers: Set<Any?>, lastFieldIdentifier: FieldIdentifier?,
        nextFocusDirection: Int, previousFocusDirection: Int, composer: Composer, changed: Int,
    ) = Lowered.compose(composer) {
        val typed by value.collectAsState()
        val shown = transformer?.formatText(StyledText(typed, null, 6))?.text?.text ?: typed
        Column(modifier ?: Modifier) {
            Text(label)
            ChallengeUtils.TextInput(shown, { value.value = (it as TextFieldValue).text.filter(Char::isDigit) }, currentComposer, 0)
        }
    }
}

/** The payment method forms of the sheets: their fields, and the form that draws them and hands on their values. */
object PaymentForms {
    /** A card's fields: its number in a section, its expiry (through ExpiryDateFormatter) and CVC in a row of another. */
    @JvmStatic
    fun cardElements(): List<Any?> = listOf(
        section("card_number", listOf(DigitsField(FieldIdentifier("number"), "Card number", null))),
        section("card_details", listOf(expiry(), DigitsField(FieldIdentifier("cvc"), "CVC", null))),
    )

    /** A US bank account's fields: its routing and account numbers, a section each. */
    @JvmStatic
    fun bankAccountElements(): List<Any?> = listOf(DigitsField(FieldIdentifier("routing_number"), "Routing number", null), DigitsField(FieldIdentifier("account_number"), "Account number", null))
        .map { section(it.identifier().value + "_section", listOf(it)) }

    /** A card's expiry field, shown through ExpiryDateFormatter. */
    private fun expiry() = DigitsField(FieldIdentifier("expiry"), "Expiry (MM / YY)", ExpiryDateFormatter())

    /** A section of [fields] in one row. */
    private fun section(name: String, fields: List<DigitsField>) = SectionField(FieldIdentifier(name), fields, CompositeField(fields))

    /**
     * Draws [elements] one under another (each through e_2.H, which draws its controller) and hands [onFormValues] their
     * values as a map of field name to value: once they are shown and at each change.
     */
    @JvmStatic
    fun formFields(enabled: Boolean, elements: List<Any?>, onFormValues: (Any?) -> Any?, composer: Composer, changed: Int) =
        Lowered.compose(composer) {
            LaunchedEffect(elements) {
                @Suppress("UNCHECKED_CAST")
                combine(elements.map { (it as FormElement).createLayout() as Flow<List<*>> }) { layouts -> layouts.flatMap { it } }
                    .collect { pairs -> onFormValues(pairs.associate { it as Pair<*, *> }) }
            }
            Column {
                elements.forEach { e_2.H(enabled, it as FormField, Modifier, emptySet(), null, 6, 5, currentComposer, 0, 0) }
            }
        }

    /** The card form another screen shows: the card's fields, kept while it is shown, and their values to [onFormValues]. */
    @JvmStatic
    fun cardFields(enabled: Boolean, onFormValues: (Any?) -> Any?, composer: Composer, changed: Int) = Lowered.compose(composer) {
        formFields(enabled, remember { cardElements() }, onFormValues, currentComposer, 0)
    }

    /** A card's expiry alone (editing a saved card), its value to [onFormValues] as "expiry". */
    @JvmStatic
    fun expiryFields(enabled: Boolean, onFormValues: (Any?) -> Any?, composer: Composer, changed: Int) = Lowered.compose(composer) {
        formFields(enabled, remember { listOf(section("card_details", listOf(expiry()))) }, onFormValues, currentComposer, 0)
    }
}
