// Packed colours the lowered status colours use: the "unspecified" mark (the UI toolkit's
// Color.Unspecified) and the gray for dark and light themes.
package colors

import androidx.compose.ui.graphics.Color

object ColorConstants {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmField
    val darkThemeColor: Long = Color(0xFF8D96A3).value.toLong()

    @JvmField
    val lightThemeColor: Long = Color(0xFF6A7383).value.toLong()
}
