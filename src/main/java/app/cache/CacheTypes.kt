package app.cache

/** What a resource is cached under. */
typealias ResourceKey = Any

/** A load's options: they do not take part in the cache key. */
typealias Options = Any?

/** Loads a resource on a cache miss. */
typealias Fetcher = suspend () -> Any?

/** A cache tier's key: equal resource keys share an entry. */
data class CacheKey(val key: ResourceKey)

/** A cached value; a cached null is an entry too. */
class CacheEntry(val value: Any?)

/** What a [LoadContinuation] runs. */
interface Loader {
    suspend fun load()
}
