// R8 name of the UI toolkit's draw modifiers; each hands on to the real modifier.
package androidx.compose.ui.draw

import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** Modifier.alpha. */
    @JvmStatic
    fun a(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.drawBehind(block). */
    @JvmStatic
    fun d(modifier: Modifier, block: (Any?) -> Unit): Modifier = modifier.drawBehind { block(this) }

    /** Modifier.drawWithContent(block). */
    @JvmStatic
    fun f(modifier: Modifier, block: (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent { block(this) }
}
