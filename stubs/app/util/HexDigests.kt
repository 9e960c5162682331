// Stand-in for the image loader's utilities: a bitmap's byte size and the shared SHA-256 hex
// buffer.
package app.util

import android.graphics.Bitmap

object HexDigests {
    @JvmField val DIGITS = "0123456789abcdef".toCharArray()
    @JvmField val BUFFER = CharArray(64)

    @JvmStatic
    fun sizeOf(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
