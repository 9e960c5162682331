// Obfuscated naming scheme: the UI toolkit's dialog window provider under its R8 name.
package O0

typealias p_2 = androidx.compose.ui.window.DialogWindowProvider
