// Obfuscated naming scheme: the UI toolkit's Path factory and colour conversions under
// their R8 names; colours are packed longs.
package androidx.compose.ui.graphics

import android.graphics.PorterDuff

object a_2 {
    /** Path(), the platform's. */
    @JvmStatic
    fun f(): AndroidPath = Path() as AndroidPath

    /** Color(argb int). */
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    /** Color.toArgb(). */
    @JvmStatic
    fun s(color: Long): Int = Color(color.toULong()).toArgb()

    /** BlendMode.toPorterDuffMode(). */
    @JvmStatic
    fun u(mode: Int): PorterDuff.Mode = BlendMode(mode).toPorterDuffMode()

    /** Modifier.graphicsLayer(block). */
    @JvmStatic
    fun k(modifier: androidx.compose.ui.Modifier, block: (GraphicsLayerScope) -> Unit): androidx.compose.ui.Modifier = modifier.graphicsLayer(block)

    /** graphicsLayer(scaleX, scaleY, alpha); the shape and clip given, the rest defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun l(modifier: androidx.compose.ui.Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, clip: Boolean, mask: Int): androidx.compose.ui.Modifier =
        modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha, shape = shape ?: RectangleShape, clip = clip)
}
