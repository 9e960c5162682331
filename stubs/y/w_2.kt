// Obfuscated naming scheme: the foundation library's BorderStroke under its R8 name.
package y

typealias w_2 = androidx.compose.foundation.BorderStroke
