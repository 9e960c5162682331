// The UI toolkit's modifier-node internals that R8 outlined into e_2.findSemanticsEntry (the semantics node of a layout
// node), under the names the code uses; each hands on to androidx.compose.ui.node, which keeps them
// internal, hence the suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package nodes

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.semantics.SemanticsConfiguration
import vectors.NodeVector

typealias DelegatingNode = androidx.compose.ui.node.DelegatingNode

typealias SemanticsCarrier = androidx.compose.ui.node.SemanticsModifierNode

/** The layout node's modifier chain. */
val LayoutNode.J: NodeChain get() = nodes

/** The chain's head node. */
val NodeChain.e: Modifier.Node get() = head

/** The kinds of this node and all nodes after it. */
val Modifier.Node.aggregateChildKinds: Int get() = aggregateChildKindSet

/** The layout node's semantics, merged as its modifiers give them (collapsedSemantics). */
fun LayoutNode.o(): SemanticsConfiguration? = collapsedSemantics

object NodeTraversal {
    /** The last node pushed on [stack], taken off it; null when there is none. */
    @JvmStatic
    fun pop(stack: NodeVector?): Modifier.Node? = if (stack == null || stack.size == 0) null else stack.content[--stack.size]
}
