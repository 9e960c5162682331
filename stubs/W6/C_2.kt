// Obfuscated naming scheme (MAP 1.4, 1.5): an Offset's packing and kotlinx-coroutines' launch under
// their R8 names, held by the look of a bar or button (app.styles.TopBarStyle), which R8 gave the
// same name.
package W6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface C_2 {
    companion object {
        /** A pane item: a bullet and [text]; a click on a span annotated with a link hands the link to [onClick]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun m(text: X8.v_2, onClick: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = lowered.Lowered.compose(composer) {
            androidx.compose.foundation.layout.Row {
                androidx.compose.material.Text("\u2022 ")
                androidx.compose.foundation.text.ClickableText(text.a) { offset ->
                    text.a.getStringAnnotations(offset, offset).firstOrNull()?.let { onClick(it.item) }
                }
            }
        }

        /** Whether a packed Offset is specified. */
        @JvmStatic
        fun y0(offset: Long): Boolean = Offset(offset).isSpecified

        /** Offset(x, y), packed. */
        @JvmStatic
        fun s(x: Float, y: Float): Long = Offset(x, y).packedValue

        /** launch on a scope handed on untyped (a view model's scope). */
        @JvmStatic
        fun z0(scope: Any, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            z0(scope as CoroutineScope, context, start, block, mask)

        /** launch(context, start, block); bits 1 and 2 of [mask] take the default context and start. */
        @JvmStatic
        fun z0(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
            scope.launch(
                if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
                if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
                block,
            )
    }
}
