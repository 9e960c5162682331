package screens

import androidx.compose.runtime.Composer

/** Content composed with the values it is given, lowered. */
class ContentGroup(@JvmField val content: (Map<*, *>, Composer, Int) -> Unit)

/** The receiver and argument that a node's content is composed with. */
class ContentSlot(@JvmField val receiver: Any?, @JvmField val argument: Any?)

/** A node whose content is composed with its [slot]. */
class ContentNode(@JvmField val slot: ContentSlot)
