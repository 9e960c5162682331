package text

/** A string resource with its format arguments, read when it is shown; [id] 0 is the empty text. */
class ResolvableString(@JvmField val id: Int, @JvmField val args: Array<Any?>, @JvmField val transformations: List<Any?>)

fun resolvableString(id: Int, args: Array<Any?>, transformations: List<Any?>) = ResolvableString(id, args, transformations)

fun emptyResolvableString() = ResolvableString(0, emptyArray(), emptyList())
