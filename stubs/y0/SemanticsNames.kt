// Obfuscated naming scheme: the UI toolkit's semantics properties under their R8 names.
package y0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.stateDescription
import kotlin.reflect.KProperty

/** The semantics property keys: [d] PaneTitle. */
object r_2 {
    @JvmField
    val d: SemanticsPropertyKey<String> = SemanticsProperties.PaneTitle
}

object t_2 {
    /** The delegated semantics properties, by index (2: paneTitle). */
    @JvmField
    val a: Array<KProperty<*>> = arrayOf(
        SemanticsPropertyReceiver::contentDescription,
        SemanticsPropertyReceiver::stateDescription,
        SemanticsPropertyReceiver::paneTitle,
    )

    /** dismiss(action), with no label. */
    @JvmStatic
    fun b(receiver: SemanticsPropertyReceiver, action: () -> Boolean) = receiver.dismiss(action = action)
}
