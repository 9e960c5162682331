// Obfuscated naming scheme: the UI toolkit's graphics layer scope, transform origin and
// shadow under their R8 names, a TransformOrigin as its packed Long.
package state

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.TransformOrigin

typealias J_2 = GraphicsLayerScope

typealias W_2 = TransformOrigin

typealias L = Shadow

/** scaleX. */
var GraphicsLayerScope.a: Float
    get() = scaleX
    set(value) {
        scaleX = value
    }

/** scaleY. */
var GraphicsLayerScope.b: Float
    get() = scaleY
    set(value) {
        scaleY = value
    }

/** alpha. */
var GraphicsLayerScope.c: Float
    get() = alpha
    set(value) {
        alpha = value
    }

/** transformOrigin, packed. */
var GraphicsLayerScope.z: Long
    get() = transformOrigin.packedValue
    set(value) {
        transformOrigin = TransformOrigin(value)
    }

/** packedValue. */
val TransformOrigin.a: Long get() = packedValue

/** Shadow.None. */
val Shadow.Companion.d: Shadow get() = Shadow.None
