// Obfuscated naming scheme: the UI toolkit's UriHandler under its R8 name.
package app.lambdas2

import androidx.compose.ui.platform.UriHandler

typealias J0_2 = UriHandler

/** openUri. */
fun UriHandler.a(uri: String) = openUri(uri)
