// The UI toolkit's semantics receiver and property setters under the names the code uses.
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

typealias SemanticsReceiver = SemanticsPropertyReceiver

object SemanticsHelpers {
    /** Marks the node as a heading. */
    @JvmStatic
    fun configure(receiver: SemanticsReceiver) = receiver.heading()
}
