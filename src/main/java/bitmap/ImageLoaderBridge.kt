package bitmap

import android.graphics.Bitmap

/** Where the image loader gets bitmaps from and gives them back to. */
interface ImageLoaderBridge {
    fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun recycleBitmap(bitmap: Bitmap)

    fun createBitmapFallback(width: Int, height: Int, config: Bitmap.Config): Bitmap
}
