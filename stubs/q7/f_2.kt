// Obfuscated naming scheme (MAP 1.4): the UI toolkit's paragraph lookup under its R8 name.
package q7

import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.findParagraphByIndex
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import lowered.Lowered

internal object f_2 {
    /** findParagraphByIndex: the paragraph holding [index]. */
    @JvmStatic
    fun R(index: Int, paragraphs: List<ParagraphInfo>): Int = findParagraphByIndex(paragraphs, index)

    /** painterResource(id). */
    @JvmStatic
    fun n0(id: Int, composer: Composer): Painter = Lowered.value(composer) { painterResource(id) }

    /** The injection runtime's builder check (checks.Checksum.require). */
    @JvmStatic
    fun D(type: Class<*>, value: Any?) = checks.Checksum.require(type, value)
}
