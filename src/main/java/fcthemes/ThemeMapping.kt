package fcthemes

import fctheme.FinancialThemeType

object ThemeMapping {
    /** The theme type a manifest's theme name stands for: dark names dark, any other light. */
    @JvmStatic
    fun toFinancialThemeType(theme: String): FinancialThemeType =
        if (theme.contains("dark", ignoreCase = true)) FinancialThemeType.Dark else FinancialThemeType.Light
}
