// Obfuscated naming scheme: the UI toolkit's draw scope names under their R8 names.
package g0

import androidx.compose.ui.graphics.AndroidPath

/** internalPath. */
val AndroidPath.a: android.graphics.Path get() = internalPath
