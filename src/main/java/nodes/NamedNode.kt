package nodes

import resolvable.ResultCodec

/** Display text given as itself, with its format arguments. */
data class NamedNode(val name: String, val args: List<Any?>) : ResultCodec

/** Display text given as a string resource id, with its format arguments. */
data class ResourceNode(val id: Int, val args: List<Any?>) : ResultCodec
