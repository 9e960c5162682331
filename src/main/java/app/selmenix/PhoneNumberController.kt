package app.selmenix

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import lowered.Lowered
import androidx.compose.ui.Modifier

/**
 * The phone number field's state: the digits typed, the label and placeholder, how the number is
 * shown, whether it has all [length] digits and the error to show. A number shows after [prefix].
 */
class PhoneNumberController(
    @JvmField val prefix: String,
    @JvmField val label: Int,
    placeholder: String,
    private val length: Int,
    transformation: VisualTransformation = VisualTransformation.None,
) {
    @JvmField val fieldValue = MutableStateFlow("")
    @JvmField val fieldLabel = MutableStateFlow(label)
    @JvmField val fieldPlaceholder = MutableStateFlow(placeholder)
    @JvmField val visualTransformation = MutableStateFlow(transformation)
    @JvmField val isComplete = MutableStateFlow(false)
    @JvmField val error = MutableStateFlow<PhoneNumberState?>(null)

    /** Keeps the digits of [text], at most [length]; complete at [length]. */
    fun onValueChange(text: String) {
        val digits = text.filter(Char::isDigit).take(length)
        fieldValue.value = digits
        isComplete.value = digits.length == length
    }
}

/** The input controller of ContentLambda: the phone number field's, whose label a toggle row shows too. */
typealias InputController = PhoneNumberController

/** An error of the phone number field: a string resource, formatted with [formatArgs] when there are any. */
class PhoneNumberState(@JvmField val stringRes: Int, @JvmField val formatArgs: Array<Any?>?) : FieldStatus

/** The field's colours: its text in the theme's error colour while the number has an error. */
object FieldColorProvider {
    @JvmStatic
    fun colorsFor(isError: Boolean, composer: Composer, changed: Int): TextFieldColors = Lowered.value(composer) {
        if (isError) TextFieldDefaults.textFieldColors(textColor = MaterialTheme.colors.error) else TextFieldDefaults.textFieldColors()
    }
}

/** The saveable focus-moved flag: false at first. */
class SavedFlagInitializer private constructor() : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)

    companion object {
        @JvmField val INSTANCE = SavedFlagInitializer()
    }
}

/** The leading icon of the field (kind 0) and of the input (kind 1): the number's prefix. */
class PhoneNumberLeadingIcon(private val controller: PhoneNumberController, private val enabled: Boolean, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) { Text(controller.prefix) }
}

/** The field's label (kind 0): the label resource the controller holds. */
class PhoneNumberLabel(private val kind: Int, private val controller: PhoneNumberController, private val label: State<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) { Text(stringResource(label.value as Int)) }
}

/** The input's text callbacks: kind 2 takes typed text, kind 3 the text autofill gives. */
class PhoneNumberInputCallback(private val controller: PhoneNumberController, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = controller.onValueChange(text)
}

/** Once the number is complete, moves focus to the next field, one time only. */
class CompletionFocusEffect(
    private val focusManager: FocusManager?,
    private val complete: State<*>,
    private val focusMoved: MutableState<Any?>,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (complete.value == true && focusMoved.value != true) {
            focusManager?.moveFocus(FocusDirection.Next)
            focusMoved.value = true
        }
    }
}

/** Asks for focus on the field when it first shows. */
class FocusRequestEffect(private val requester: FocusRequester?, private val continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        requester?.requestFocus()
    }
}

/** The field's content in its section: the input with the field's own arguments and no trailing icon. */
class PhoneNumberFieldContent(
    private val enabled: Boolean, private val controller: PhoneNumberController, private val modifier: Modifier?,
    private val leadingIcon: Function2<*, *, *>?, private val focusOnStart: Boolean, private val moveToNext: Boolean,
    private val requester: c0.m_2?, private val imeAction: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ChallengeUtils.phoneNumberInput(enabled, controller, modifier, leadingIcon, focusOnStart, moveToNext, requester, null, imeAction, composer, 0, 0x80)
    }
}

/** Runs phoneNumberField again with the resolved arguments and the same defaults. */
class PhoneNumberFieldRestart(
    private val enabled: Boolean, private val controller: PhoneNumberController, private val modifier: Modifier?,
    private val leadingIcon: Function2<*, *, *>?, private val isError: Boolean, private val label: Int?, private val isFocused: Boolean,
    private val moveToNext: Boolean, private val requester: c0.m_2?, private val imeAction: Int, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ChallengeUtils.phoneNumberField(
        enabled, controller, modifier, leadingIcon, isError, label, isFocused, moveToNext, requester, imeAction, composer,
        androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
    )
}

/** Runs phoneNumberInput again with the resolved arguments and the same defaults. */
class PhoneNumberInputRestart(
    private val enabled: Boolean, private val controller: PhoneNumberController, private val modifier: Modifier?,
    private val leadingIcon: Function2<*, *, *>?, private val isFocused: Boolean, private val moveToNext: Boolean, private val requester: c0.m_2?,
    private val trailingIcon: Function2<*, *, *>?, private val imeAction: Int, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ChallengeUtils.phoneNumberInput(
        enabled, controller, modifier, leadingIcon, isFocused, moveToNext, requester, trailingIcon, imeAction, composer,
        androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
    )
}
