// Obfuscated naming scheme: the UI toolkit's LocaleList under its R8 name.
package H0

typealias e_2 = androidx.compose.ui.text.intl.LocaleList
