// Obfuscated naming scheme: the UI toolkit's draw scope names under their R8 names.
package g0

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/** DrawScope. */
typealias g_2 = DrawScope

/** The draw styles: [a] Fill. */
object j {
    @JvmField
    val a = Fill
}

/** drawContext. */
fun DrawScope.D(): DrawContext = drawContext

/** canvas. */
fun DrawContext.a(): Canvas = canvas

/** internalPath. */
val AndroidPath.a: android.graphics.Path get() = internalPath
