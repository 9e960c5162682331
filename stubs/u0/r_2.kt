// Obfuscated naming scheme: the UI toolkit's NoInspectorInfo under its R8 name.
package u0

object r_2 {
    @JvmField
    val F = androidx.compose.ui.platform.NoInspectorInfo
}
