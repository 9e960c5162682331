// TransformOrigin's packing (UI toolkit): the pivot fractions as two floats in one long, x high.
package androidx.compose.ui.graphics

object TransformOrigins {
    @JvmStatic
    fun pack(pivotX: Float, pivotY: Float): Long = TransformOrigin(pivotX, pivotY).packedValue
}
