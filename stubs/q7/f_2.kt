// Obfuscated naming scheme (MAP 1.4): the UI toolkit's paragraph lookup under its R8 name.
package q7

import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.findParagraphByIndex

internal object f_2 {
    /** findParagraphByIndex: the paragraph holding [index]. */
    @JvmStatic
    fun R(index: Int, paragraphs: List<ParagraphInfo>): Int = findParagraphByIndex(paragraphs, index)
}
