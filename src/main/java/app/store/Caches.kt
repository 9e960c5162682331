package app.store

import app.cache.CacheEntry
import app.cache.CacheKey

/** The resource cache's tier for loaded values: the least recently used goes first. */
class MemoryCache : androidx.collection.LruCache<CacheKey, CacheEntry>(64)

/** The resource cache's tier for null results (and permanent entries): the least recently used goes first. */
class LruCache : androidx.collection.LruCache<CacheKey, CacheEntry>(256)
