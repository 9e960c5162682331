// Stand-in for the UI toolkit's growable vector: a backing array and a size.
package app.collections

class PointerList<T> {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = element
        return true
    }

    fun contains(element: T): Boolean = (0 until size).any { content[it] == element }

    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): T = content[index] as T
}
