// Kotlin collection helpers under the names the Java code calls; each hands on to the stdlib.
package listutil

object ListExtensions {
    /** collectionSizeOrDefault: the size of a collection, else [default]. */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default

    /** The lists of [lists], one after another. */
    @JvmStatic
    fun flatten(lists: Iterable<*>): List<Any?> = lists.flatMap { it as Iterable<*> }
}

/** Kotlin's empty list. */
object EmptyListHolder : List<Any?> by emptyList()

/** Kotlin's empty set. */
object EmptySetHolder : Set<Any?> by emptySet()
