// Stand-in for Kotlin collection helpers under the names the Java code calls.
package collections

object EmptyListValue : List<Nothing> by emptyList()

object ListExtensions {
    /** The size of a collection, or [default] for any other iterable. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** Kotlin's empty set under the name the lowered code reads. */
object EmptySet {
    @JvmField
    val INSTANCE: Set<Any?> = emptySet()
}

object ListHelpers {
    /** The first element, or null when [list] is empty. */
    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
