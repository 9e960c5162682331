// Obfuscated naming scheme: the UI toolkit's paragraph lookup, painterResource and material's
// modal sheet defaults under their R8 names.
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

    /** The modal sheet's look; bits 1, 2 and 4 of [defaults] take material's elevation, surface and scrim colours. */
    @JvmStatic
    fun t0(elevation: Float, background: Long, scrim: Long, composer: Composer, defaults: Int): SheetStyle = Lowered.value(composer) {
        SheetStyle(
            if (defaults and 1 != 0) androidx.compose.material.ModalBottomSheetDefaults.Elevation.value else elevation,
            if (defaults and 2 != 0) androidx.compose.material.MaterialTheme.colors.surface.value.toLong() else background,
            if (defaults and 4 != 0) androidx.compose.material.ModalBottomSheetDefaults.scrimColor.value.toLong() else scrim,
        )
    }

    /** painterResource(id). */
    @JvmStatic
    fun n0(id: Int, composer: Composer): Painter = Lowered.value(composer) { painterResource(id) }

    /** The injection runtime's builder check (checks.Checksum.require). */
    @JvmStatic
    fun D(type: Class<*>, value: Any?) = checks.Checksum.require(type, value)
}

/** A modal sheet's look: [a] elevation in dp, [b] background and [c] scrim colours, packed. */
class SheetStyle(@JvmField val a: Float, @JvmField val b: Long, @JvmField val c: Long)
