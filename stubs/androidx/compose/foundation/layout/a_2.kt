// R8 name of the layout library's padding modifiers (MAP 1.4); each hands on to the real modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.padding(PaddingValues). */
    @JvmStatic
    fun o(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
}
