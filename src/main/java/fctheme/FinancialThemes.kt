/*
 * Defines the bank-link light and dark themes and applies one around composable content.
 * FinancialThemeType pairs each theme's icon colour with a dark flag. theme() picks Material's
 * dark or light palette from that flag and provides the type's FinancialColors through
 * localColors, which the content reads. Outside any theme, localColors falls back to the Light
 * colours.
 */
package fctheme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import lowered.Lowered

/** The bank-link screens' colours; [iconColor] packed. */
class FinancialColors(@JvmField val iconColor: Long)

enum class FinancialThemeType(val colors: FinancialColors, val dark: Boolean) {
    /**
     * Keeps the colour's packed ULong bits as a Long, so no colour object has to be stored.
     */
    Light(FinancialColors(Color(0xFF635BFF).value.toLong()), false),
    Dark(FinancialColors(Color(0xFFFFFFFF).value.toLong()), true);

    companion object {
        @JvmField
        val defaultType = Light
    }
}

object FinancialThemes {
    @JvmField
    val localColors = staticCompositionLocalOf { FinancialThemeType.defaultType.colors }

    /** The bank-link theme of [type] around [content]: material colours and the theme's own. */
    @JvmStatic
    fun theme(type: FinancialThemeType, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int) =
        Lowered.compose(composer) {
            MaterialTheme(if (type.dark) darkColors() else lightColors()) {
                // The provided colours reach only content composed inside this block.
                CompositionLocalProvider(localColors provides type.colors) { content(currentComposer, 0) }
            }
        }
}
