package a9

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The bank-link screens' colours: [o] the background of a framed text. */
class b_2(val o: Color)

object l_2 {
    /** The screens' colours, as the composition provides them. */
    @JvmField
    val e = staticCompositionLocalOf { b_2(Color(0xFFF1F3F6)) }
}
