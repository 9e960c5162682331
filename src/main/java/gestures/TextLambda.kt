package gestures

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The semantics block of e_2's composables, chosen by [kind]: 19 names an icon by [text]. */
class TextLambda(private val text: String?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val semantics = receiver as SemanticsPropertyReceiver
        if (text != null) semantics.contentDescription = text
        return Unit
    }
}
