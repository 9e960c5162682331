// Obfuscated naming scheme: the UI toolkit's inspection-mode local under its R8 name.
package u0

object t0_2 {
    @JvmField
    val a = androidx.compose.ui.platform.LocalInspectionMode
}
