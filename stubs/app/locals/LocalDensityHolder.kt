// The UI toolkit's LocalDensity under the name the top bar uses.
package app.locals

object LocalDensityHolder {
    @JvmField
    val LocalDensity = androidx.compose.ui.platform.LocalDensity
}
