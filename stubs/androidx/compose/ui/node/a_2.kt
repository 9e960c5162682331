// Obfuscated naming scheme: the UI toolkit's LayoutNode (internal to it) under its R8 name, [s] its
// parent.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.node

typealias a_2 = LayoutNode

fun a_2.s(): a_2? = parent
