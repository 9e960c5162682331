// The UI toolkit's Android composition locals under the names the lowered code uses.
package platform

import androidx.compose.ui.platform.LocalConfiguration

object PlatformLocals {
    @JvmField
    val configuration = LocalConfiguration

    @JvmField
    val localContext = androidx.compose.ui.platform.LocalContext
}
