// Stand-in for the card view's rounded background and its shadow padding math (the card view
// library keeps them package-private).
package cardshapes

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.math.cos

class CardDrawable(@JvmField var radius: Float) : Drawable() {
    @JvmField var padding = 0f
    @JvmField var insetForPadding = false
    @JvmField var insetForRadius = false

    /** The bounds the background draws in: [bounds], or these drawable's own bounds. */
    @JvmField val drawBounds = Rect()

    fun updateBounds(bounds: Rect?) {
        drawBounds.set(bounds ?: getBounds())
    }

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.OPAQUE
}

object CardMath {
    private val COS_45 = cos(Math.toRadians(45.0))

    @JvmStatic
    fun verticalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize * 1.5f

    @JvmStatic
    fun horizontalPadding(maxShadowSize: Float, cornerRadius: Float, addPaddingForCorners: Boolean): Float =
        if (addPaddingForCorners) (maxShadowSize + (1 - COS_45) * cornerRadius).toFloat() else maxShadowSize
}
