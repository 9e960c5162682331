// Stand-in for the UI toolkit's pointer hit-path tracker: a tree of nodes, each with the pointer
// ids that hit it, and a dispatch that reaches the nodes those pointers hit.
package app.pointer

import app.collections.PointerList
import app.coordinates.Owner
import app.input.Response

data class PointerEvent(val id: Long)

/** The pointer handlers of one event, keyed by pointer id, and whether a node consumed it. */
class EventRecord(@JvmField val handlers: Map<Long, Any?>) {
    @JvmField var consumed = false
}

open class NodeTree {
    @JvmField val children = PointerList<PointerNode>()

    /** Readies the dispatch; false when no node or no pointer takes part. */
    open fun dispatchFirst(handlers: Map<*, *>, owner: Owner, record: EventRecord, isInBounds: Boolean): Boolean =
        children.size > 0 && handlers.isNotEmpty()

    /** Delivers the event to every node one of its pointers hit; true when any node got it. */
    open fun dispatchSecond(handlers: Map<*, *>, owner: Owner, record: EventRecord, isInBounds: Boolean): Boolean {
        var delivered = false
        for (index in 0 until children.size) {
            val child = children[index]
            if (handlers.keys.any { child.pointerIds.contains(PointerEvent(it as Long)) }) {
                delivered = true
            }
            delivered = child.dispatchSecond(handlers, owner, record, isInBounds) || delivered
        }
        return delivered
    }

    open fun isEventHandled(record: EventRecord): Boolean = record.consumed
}

class PointerNode(@JvmField val node: Response) : NodeTree() {
    @JvmField var isIn = false
    @JvmField val pointerIds = PointerList<PointerEvent>()
}
