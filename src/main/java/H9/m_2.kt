package H9

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Focus callbacks by kind. 15, of ChallengeUtils.autofill: a focused field asks the autofill service
 * to fill its node, and a field that loses focus cancels that request. 9, of the phone number input:
 * a focused field is brought into view. 10, of the phone number input: focus coming back to the field
 * clears its focus-moved flag, so completing the number again moves on again.
 */
@OptIn(ExperimentalComposeUiApi::class)
class m_2(private val kind: Int, private val node: Any?, private val autofill: Any?) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        when (kind) {
            9 -> if (state.isFocused) (node as CoroutineScope).launch { (autofill as BringIntoViewRequester).bringIntoView() }
            10 -> if (state.isFocused) @Suppress("UNCHECKED_CAST") (autofill as MutableState<Any?>).value = false
            else -> {
                val service = autofill as Autofill? ?: return
                if (state.isFocused) {
                    service.requestAutofillForNode(node as AutofillNode)
                } else {
                    service.cancelAutofillForNode(node as AutofillNode)
                }
            }
        }
    }
}
