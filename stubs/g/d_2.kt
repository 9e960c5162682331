// Obfuscated naming scheme: the foundation text field's cursor drawing under its R8 name:
// the content, then a 2dp line in the brush at the cursor's place in the laid-out text, faded by
// the blink's alpha.
package g

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal class d_2(
    private val alpha: Animatable<*, *>, private val offsetMapping: OffsetMapping, private val value: TextFieldValue,
    private val state: LegacyTextFieldState, private val brush: Brush, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        val cursorAlpha = (alpha.value as Float).coerceIn(0f, 1f)
        if (cursorAlpha == 0f) return
        val layout = state.layoutResult?.value ?: return
        val rect = layout.getCursorRect(offsetMapping.originalToTransformed(value.selection.start).coerceIn(0, layout.layoutInput.text.length))
        val width = 2.dp.toPx()
        val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
        drawLine(brush, Offset(x, rect.top), Offset(x, rect.bottom), width, alpha = cursorAlpha)
    }
}
