// Obfuscated naming scheme: the UI toolkit's LocalView under its R8 name.
package u0

object Q_2 {
    @JvmField
    val f = androidx.compose.ui.platform.LocalView
}
