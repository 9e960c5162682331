// TextAlign from its packed value, as the lowered code makes it (1 Left, 2 Right, 3 Center,
// 4 Justify, 5 Start, 6 End): handed on to androidx.compose.ui.text.style.TextAlign.
package textalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
