// The UI toolkit's semantics receiver, role key and roles under the names the lowered code uses.
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.reflect.KProperty

typealias SemanticsReceiver = SemanticsPropertyReceiver

object NodeRole {
    /** The first role, a button. */
    val DEFAULT: Role = Role.Button
}

object SemanticsKeys {
    @JvmField
    val role = SemanticsProperties.Role
}

/** The semantics properties that lowered property writes name (index 1: role). */
object SemanticsPropertyList {
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(SemanticsPropertyReceiver::contentDescription, SemanticsPropertyReceiver::role)
}

/** SemanticsNode(outer semantics node, merging enabled, layout node, unmerged configuration). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
typealias SemanticsEntry = androidx.compose.ui.semantics.SemanticsNode
