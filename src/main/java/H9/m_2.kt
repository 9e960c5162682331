package H9

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState

/**
 * The focus callback of ChallengeUtils.autofill (kind 15): a focused field asks the autofill
 * service to fill its node, and a field that loses focus cancels that request.
 */
@OptIn(ExperimentalComposeUiApi::class)
class m_2(kind: Int, private val node: Any?, private val autofill: Any?) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        val service = autofill as Autofill? ?: return
        if (state.isFocused) {
            service.requestAutofillForNode(node as AutofillNode)
        } else {
            service.cancelAutofillForNode(node as AutofillNode)
        }
    }
}
