// Obfuscated naming scheme: FontFamily.Resolver under its R8 name.
package F0

typealias r_2 = androidx.compose.ui.text.font.FontFamily.Resolver
