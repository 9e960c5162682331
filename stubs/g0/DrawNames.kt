// Obfuscated naming scheme: the UI toolkit's draw scope names under their R8 names.
package g0

import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.drawscope.Fill

/** The draw styles: [a] Fill. */
object j {
    @JvmField
    val a = Fill
}

/** internalPath. */
val AndroidPath.a: android.graphics.Path get() = internalPath
