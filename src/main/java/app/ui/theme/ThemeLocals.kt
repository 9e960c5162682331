package app.ui.theme

/** The material colours. */
typealias ThemeColors = androidx.compose.material.Colors

object ThemeLocals {
    /** The material theme's colours local. */
    @JvmField
    val localColors = androidx.compose.material.LocalColors
}
