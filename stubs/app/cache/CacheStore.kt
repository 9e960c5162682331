// Stand-in for the image loader's disk-cache encoder surface, its options and cache keys.
package app.cache

import java.io.File
import java.security.MessageDigest

class EncodeOptions

interface CacheStore {
    fun lookup(options: EncodeOptions): Int

    fun write(data: Any, file: File, options: EncodeOptions): Boolean
}

/** A cache key writes its identity into a digest. */
interface Key {
    fun update(digest: MessageDigest)
}
