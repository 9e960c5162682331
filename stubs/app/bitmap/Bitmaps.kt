// Stand-in for the image loader's bitmap pool types: the pool strategy surface, the key pool that
// recycles size-and-config keys, and the byte-array pool.
package app.bitmap

import android.graphics.Bitmap
import java.util.ArrayDeque
import java.util.Queue

interface Poolable

/** A bitmap shape; keys with the same width, height and config are equal. */
data class BitmapKey(@JvmField var width: Int = 0, @JvmField var height: Int = 0, @JvmField var config: Bitmap.Config? = null) :
    Poolable

/** Keeps released keys for reuse and makes a new one when none is queued. */
class KeyPool(kind: Int) {
    @JvmField val queue: Queue<Poolable> = ArrayDeque()

    fun create(): Poolable = BitmapKey()
}

interface BitmapPool {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap?

    fun put(bitmap: Bitmap)

    fun logBitmap(width: Int, height: Int, config: Bitmap.Config): String

    fun logBitmap(bitmap: Bitmap): String

    fun getSize(bitmap: Bitmap): Int

    fun removeLast(): Bitmap?
}

interface BitmapStore

interface ByteArrayPool {
    fun get(size: Int, type: Class<*>): Any
}
