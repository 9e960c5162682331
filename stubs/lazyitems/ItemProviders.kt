// Stand-in for the foundation library's lazy-layout item provider: the items' count, keys and
// key-to-index map, and each item's content.
package lazyitems

import androidx.compose.runtime.Composer

interface ItemProvider

interface LazyItemProvider : ItemProvider {
    fun getItemCount(): Int

    fun getKey(index: Int): Any

    val keyIndexMap: KeyIndexMap

    /** The content of the item at [index], lowered. */
    fun item(index: Int, key: Any, composer: Composer, changed: Int)
}

fun interface KeyIndexMap {
    /** The index of [key], or -1. */
    fun getIndex(key: Any): Int
}
