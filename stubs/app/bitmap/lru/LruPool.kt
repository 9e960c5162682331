// Stand-in for the image loader's grouped LRU map: values grouped by key, the group used last
// moves to the front, and pop takes a value from the group used least recently.
package app.bitmap.lru

class LruPool(kind: Int) {
    private val groups = LinkedHashMap<Any?, ArrayList<Any?>>(16, 0.75f, true)

    fun put(key: Any?, value: Any?) {
        groups.getOrPut(key) { ArrayList() }.add(value)
    }

    /** A value stored under [key], or null; the group counts as used. */
    fun get(key: Any?): Any? {
        val group = groups.getOrPut(key) { ArrayList() }
        return if (group.isEmpty()) null else group.removeAt(group.size - 1)
    }

    fun pop(): Any? {
        val iterator = groups.values.iterator()
        while (iterator.hasNext()) {
            val group = iterator.next()
            if (group.isNotEmpty()) {
                return group.removeAt(group.size - 1)
            }
            iterator.remove()
        }
        return null
    }

    override fun toString() = groups.entries.joinToString(", ", "GroupedLinkedMap( ", " )") { "{${it.key}:${it.value.size}}" }
}
