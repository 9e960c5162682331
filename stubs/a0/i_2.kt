// Obfuscated naming scheme: the UI toolkit's AutofillType under its R8 name.
package a0

typealias i_2 = androidx.compose.ui.autofill.AutofillType
