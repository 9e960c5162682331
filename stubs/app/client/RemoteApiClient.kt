// Stand-in for the client of the remote service, which can't be had here: it keeps what is posted,
// put and listed in memory, by path, and answers reads, deletes and range and span queries from it.
// What is absent or refused comes back as a failed Result.
package app.client

import app.endpoints.Channel
import app.endpoints.PutChannel
import app.model.Notice

class RemoteApiClient {
    private val store = LinkedHashMap<String, MutableList<Any?>>()

    private fun entries(path: String) = store.getOrPut(path) { mutableListOf() }

    @Synchronized
    fun post(endpoint: Channel, body: Notice): Result<Any?> {
        entries(endpoint.path) += body
        return Result.success(body)
    }

    /** Replaces the notice of the same tag and label, if any. */
    @Synchronized
    fun put(endpoint: PutChannel, body: Notice): Result<Any?> {
        val entries = entries(endpoint.path)
        entries.removeAll { it is Notice && it.tag == body.tag && it.label == body.label }
        entries += body
        return Result.success(body)
    }

    /** Appends the items; answers the list's new size. */
    @Synchronized
    fun sendList(path: String, notice: Notice, items: List<*>): Result<Any?> {
        val entries = entries(path)
        entries.addAll(items)
        return Result.success(entries.size)
    }

    /** As [sendList], but a list holding null is refused. */
    @Synchronized
    fun sendCheckedList(path: String, notice: Notice, items: List<*>): Result<Any?> =
        if (items.contains(null)) Result.failure(IllegalArgumentException("null item in list $path"))
        else sendList(path, notice, items)

    /** The value of the field [field] that the notice's tag posted or put under [path]. */
    @Synchronized
    fun read(notice: Notice, path: String, field: String): Result<Any?> {
        val found = store[path]?.lastOrNull { it is Notice && it.tag == notice.tag && it.label == field }
            ?: return Result.failure(NoSuchElementException("no $field at $path"))
        return Result.success((found as Notice).value)
    }

    /** Removes the notice's tag's entries whose field [field] holds [value]; answers how many. */
    @Synchronized
    fun delete(notice: Notice, field: String, value: String): Result<Any?> {
        var removed = 0
        for (entries in store.values) {
            val before = entries.size
            entries.removeAll { it is Notice && it.tag == notice.tag && it.label == field && it.value == value }
            removed += before - entries.size
        }
        return if (removed == 0) Result.failure(NoSuchElementException("no $field = $value"))
        else Result.success(removed)
    }

    /** Items [start] until [end] (exclusive) of the list at [path]. */
    @Synchronized
    fun queryRange(path: String, start: Int, end: Int, notice: Notice): Result<Any?> = slice(path, start, end)

    /** Items [start] through [end] (inclusive) of the list at [path]. */
    @Synchronized
    fun querySpan(path: String, start: Int, end: Int, notice: Notice): Result<Any?> = slice(path, start, end + 1)

    private fun slice(path: String, from: Int, to: Int): Result<Any?> {
        val entries = store[path] ?: return Result.failure(NoSuchElementException("nothing at $path"))
        return runCatching { entries.subList(from, to).toList() }
    }
}
