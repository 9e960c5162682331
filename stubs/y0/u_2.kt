// The UI toolkit's semantics setters under their R8 name; each hands on to androidx.compose.ui.semantics.
package y0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

object u_2 {
    /** heading(): the node is a heading. */
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver) = receiver.heading()
}
