// Obfuscated naming scheme: the UI toolkit's TextLayoutResult under its R8 name.
package A0

typealias A_2 = androidx.compose.ui.text.TextLayoutResult
