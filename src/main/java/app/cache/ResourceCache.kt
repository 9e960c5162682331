/*
 * Returns values from a memory store or, failing that, a disk store, calling the given fetcher on
 * a miss and recording its result under the shared lock. A null result is stored as an entry on
 * disk, so later lookups return null without fetching again; the companion writes values by the
 * same null rule.
 */
package app.cache

import app.store.LruCache
import app.store.MemoryCache
import app.sync.LockPool

class ResourceCache {
    val memoryCache = MemoryCache()
    val diskCache = LruCache()
    val lock = LockPool()

    suspend fun getOrLoad(
        key: ResourceKey,
        options: Options,
        fetcher: Fetcher
    ): Any? {
        val cacheKey = CacheKey(key)
        // Memory wins when both stores hold the key; the lock keeps this lookup apart from
        // concurrent puts.
        val cachedEntry = synchronized(lock) {
            memoryCache[cacheKey] ?: diskCache[cacheKey]
        }

        if (cachedEntry != null) {
            return cachedEntry.value
        }

        // Runs without the lock, so two concurrent misses on one key each call the fetcher and the
        // later put wins.
        val value = fetcher()
        // 空值和永久条目写入 diskCache，其余写入 memoryCache；这里从不按永久条目写入。
        val permanent = false

        synchronized(lock) {
            if (value == null) {
                diskCache.put(
                    cacheKey,
                    CacheEntry(null)
                )
            } else if (!permanent) {
                memoryCache.put(
                    cacheKey,
                    CacheEntry(value)
                )
            } else {
                diskCache.put(
                    cacheKey,
                    CacheEntry(value)
                )
            }
        }

        return value
    }

    companion object {
        fun store(
            cache: ResourceCache,
            key: ResourceKey,
            options: Options,
            value: Any?
        ) {
            val cacheKey = CacheKey(key)
            synchronized(cache.lock) {
                if (value == null)
                    cache.diskCache.put(
                        cacheKey,
                        CacheEntry(null)
                    )
                else cache.memoryCache.put(
                    cacheKey,
                    CacheEntry(value)
                )
            }
        }
    }
}
