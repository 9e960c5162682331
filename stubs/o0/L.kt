// Obfuscated naming scheme: the UI toolkit's pointerInput modifier under its R8 name.
package o0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object L {
    /** Modifier.pointerInput(key1, block). */
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: suspend (PointerInputScope) -> Unit): Modifier = modifier.pointerInput(key1) { block(this) }
}
