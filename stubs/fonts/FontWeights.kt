// The text library's font weight for emphasised text under the name the lowered code uses.
package fonts

object FontWeight {
    @JvmField
    val emphasized = androidx.compose.ui.text.font.FontWeight.Bold
}
