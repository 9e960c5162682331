// Obfuscated naming scheme: Density under its R8 name.
package M0

typealias b_2 = androidx.compose.ui.unit.Density
