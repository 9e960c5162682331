// Stand-in for the image loader's array pool surface and its simple pool.
package app.pool

import java.util.ArrayDeque

interface ArrayPool {
    fun take(): Any

    fun release(item: Any)
}

/** Holds at most [maxSize] released items. */
class SimplePool(private val maxSize: Int) {
    private val items = ArrayDeque<Any>()

    fun acquire(): Any? = items.pollFirst()

    fun release(item: Any): Boolean = items.size < maxSize && items.add(item)
}
