/*
 * Checks that ResourceCache loads a key once and serves later lookups, null results included, from
 * memory.
 */
package app.cache

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResourceCacheTest {
    /**
     * JUnit builds a fresh test instance for each method, so every test starts with an empty cache
     * and a load count of zero.
     */
    private val cache = ResourceCache()
    private var loads = 0

    @Test
    fun loadsOnceOnAMissAndAnswersLaterCallsFromTheCache() = runBlocking {
        val fetch: Fetcher = { loads++; "image" }
        assertEquals("image", cache.getOrLoad("logo", null, fetch))
        assertEquals("image", cache.getOrLoad("logo", null, fetch))
        assertEquals(1, loads)
        // The loaded value sits in memoryCache under a CacheKey wrapping the key.
        assertEquals("image", cache.memoryCache[CacheKey("logo")]?.value)
    }

    @Test
    fun aNullResultIsCachedTooAndStoredValuesSkipTheFetcher() = runBlocking {
        val fetch: Fetcher = { loads++; null }
        // A null result is cached like any other, so the second lookup does not fetch again.
        assertNull(cache.getOrLoad("missing", null, fetch))
        assertNull(cache.getOrLoad("missing", null, fetch))
        assertEquals(1, loads)
        // A value stored directly is answered without running the fetcher, so the count stays at
        // one.
        ResourceCache.store(cache, "stored", null, "value")
        assertEquals("value", cache.getOrLoad("stored", null, fetch))
        assertEquals(1, loads)
    }

    @Test
    fun loadContinuationRunsItsLoader() = runBlocking {
        LoadContinuation(object : Loader {
            override suspend fun load() {
                loads++
            }
        })(this)
        assertEquals(1, loads)
    }
}
