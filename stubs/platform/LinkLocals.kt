// The UI toolkit's URI handler and its local under the names e_2.AuthPane uses (the same as PlatformHandler and CompositionLocals.handler).
package platform

import androidx.compose.ui.platform.LocalUriHandler

typealias LinkHandler = androidx.compose.ui.platform.UriHandler

object Locals {
    @JvmField
    val linkHandler = LocalUriHandler
}
