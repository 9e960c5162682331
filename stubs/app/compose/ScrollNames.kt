// Obfuscated naming scheme: the foundation library's scroll scope under its R8 name.
package app.compose

import androidx.compose.foundation.gestures.ScrollScope

typealias l0_2 = ScrollScope

/** scrollBy(pixels): the pixels consumed. */
fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)
