// Stand-in for the image loader's bitmap resource: a bitmap tied to the pool it returns to.
package app.bitmap.resource

import android.graphics.Bitmap
import app.bitmap.BitmapStore

class BitmapResource(@JvmField val bitmap: Bitmap, @JvmField val store: BitmapStore)
