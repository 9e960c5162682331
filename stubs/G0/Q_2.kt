// Obfuscated naming scheme: the text field library's VisualTransformation under its R8 name.
package G0

typealias Q_2 = androidx.compose.ui.text.input.VisualTransformation
