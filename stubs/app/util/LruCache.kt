// Stand-in for the image loader's LRU cache: at most [maxSize] entries, least recently used out
// first.
package app.util

class LruCache(private val maxSize: Long) {
    private val entries = LinkedHashMap<Any?, Any?>(16, 0.75f, true)

    fun get(key: Any?): Any? = entries[key]

    fun put(key: Any?, value: Any?): Any? {
        val previous = entries.put(key, value)
        while (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
        return previous
    }
}
