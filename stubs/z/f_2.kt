// Obfuscated naming scheme: the foundation library's bring-into-view node under its R8
// name; its scroll direction is private, so it is read by reflection.
package z

import androidx.compose.foundation.gestures.ContentInViewNode

internal typealias f_2 = ContentInViewNode

/** reverseDirection. */
internal val ContentInViewNode.f: Boolean
    get() = ContentInViewNode::class.java.getDeclaredField("reverseDirection").apply { isAccessible = true }.getBoolean(this)
