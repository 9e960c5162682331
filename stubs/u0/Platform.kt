// Obfuscated naming scheme: the UI toolkit's focus-manager local and test tag under their R8 names.
package u0

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag

object i0_2 {
    @JvmField
    val f = LocalFocusManager
}

object l0_2 {
    /** Modifier.testTag. */
    @JvmStatic
    fun C(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
