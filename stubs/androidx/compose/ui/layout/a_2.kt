// Obfuscated naming scheme (MAP 1.4): the UI toolkit's layout-coordinate functions under their R8
// names; each hands on to androidx.compose.ui.layout.
package androidx.compose.ui.layout

object a_2 {
    /** positionInRoot, as a packed offset. */
    @JvmStatic
    fun o(coordinates: LayoutCoordinates): Long = coordinates.positionInRoot().packedValue
}
