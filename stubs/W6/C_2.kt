// Obfuscated naming scheme: an Offset's packing and the bank-link sheet's layout on material's
// modal bottom sheet (x) under their R8 names, held by the look of a bar or button
// (app.styles.TopBarStyle), which R8 gave the same name.
package W6

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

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

        /**
         * The bank-link sheet's layout: material's modal bottom sheet on [state] showing [content], in
         * [style]'s elevation and colours; back, or a swipe that hides the shown sheet, calls [onDismissed].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun x(
            state: Ha.p_2, style: q7.SheetStyle, modifier: androidx.compose.ui.Modifier?, onDismissed: () -> Any?, content: Function2<*, *, *>,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = lowered.Lowered.compose(composer) {
            androidx.activity.compose.BackHandler { onDismissed() }
            androidx.compose.runtime.LaunchedEffect(state) {
                var shown = false
                androidx.compose.runtime.snapshotFlow { state.a.currentValue }.collect { value ->
                    if (value != androidx.compose.material.ModalBottomSheetValue.Hidden) shown = true else if (shown) onDismissed()
                }
            }
            androidx.compose.material.ModalBottomSheetLayout(
                sheetContent = { (content as (androidx.compose.runtime.Composer, Int) -> Unit)(androidx.compose.runtime.currentComposer, 0) },
                modifier = modifier ?: androidx.compose.ui.Modifier,
                sheetState = state.a,
                sheetElevation = androidx.compose.ui.unit.Dp(style.a),
                sheetBackgroundColor = androidx.compose.ui.graphics.Color(style.b.toULong()),
                scrimColor = androidx.compose.ui.graphics.Color(style.c.toULong()),
            ) {}
        }
        /** Whether a packed Offset is specified. */
        @JvmStatic
        fun y0(offset: Long): Boolean = Offset(offset).isSpecified

        /** Offset(x, y), packed. */
        @JvmStatic
        fun s(x: Float, y: Float): Long = Offset(x, y).packedValue
    }
}
