// Obfuscated naming scheme: the UI toolkit's graphics layer transform origin under its R8 names, a
// TransformOrigin as its packed Long.
package state

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/** transformOrigin, packed. */
var GraphicsLayerScope.z: Long
    get() = transformOrigin.packedValue
    set(value) {
        transformOrigin = TransformOrigin(value)
    }

/** packedValue. */
val TransformOrigin.a: Long get() = packedValue
