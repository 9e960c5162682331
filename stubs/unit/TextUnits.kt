// Compose's text units as the lowered code holds them, packed in a Long (the unit type in the high
// 32 bits, the value's float bits in the low ones): handed on to androidx.compose.ui.unit.
package unit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextUnits {
    @JvmField
    val types = TextUnitType.Companion

    /** TextUnit.value of a packed unit. */
    @JvmStatic
    fun valueOf(packed: Long): Float = TextUnit.fromPacked(packed).value
}

/** The TextUnit that [packed] holds. */
fun TextUnit.Companion.fromPacked(packed: Long): TextUnit =
    if (packed == 0L) TextUnit.Unspecified else TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xff00000000L))
