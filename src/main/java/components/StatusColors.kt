package components

import androidx.compose.runtime.staticCompositionLocalOf
import colors.ColorConstants

/** The status colours, packed; an unspecified one is taken from the theme (e_2.rememberStatusColors). */
class StatusColors(
    @JvmField val black: Long,
    @JvmField val white: Long,
    @JvmField val red: Long,
    @JvmField val gray: Long,
    @JvmField val lightGray: Long,
)

/** The status colours a screen provides: none by default. */
object LocalStatusColors {
    @JvmField
    val local = staticCompositionLocalOf {
        val unspecified = ColorConstants.unspecified
        StatusColors(unspecified, unspecified, unspecified, unspecified, unspecified)
    }
}
