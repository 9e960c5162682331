// Compose helpers under the names the lowered code uses, text units packed in a Long: each hands on
// to androidx.compose.ui.
package uihelpers

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.sp

object UiHelpers {
    /** TextUnit(value, type), packed; the type as the runtime packs it (0x1_0000_0000 sp, 0x2_0000_0000 em). */
    @JvmStatic
    fun textUnitOf(value: Float, type: Long): Long = TextUnit(value, TextUnitType(type)).packedValue

    /** value.sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    /** The runtime's failure for a node built under an applier that cannot take it. */
    @JvmStatic
    fun invalidApplier(): Nothing = errors.ComposeErrors.invalidApplier()

    /** stringResource(id, *formatArgs). */
    @JvmStatic
    fun stringResource(id: Int, formatArgs: Array<String>, composer: androidx.compose.runtime.Composer): String =
        lowered.Lowered.value(composer) { androidx.compose.ui.res.stringResource(id, *formatArgs) }
}
