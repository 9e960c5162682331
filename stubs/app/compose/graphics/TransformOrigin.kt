// Naming scheme `app.compose.graphics.*`: a TransformOrigin from its packed long (UI toolkit).
package app.compose.graphics

fun TransformOrigin(packed: Long) = androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
