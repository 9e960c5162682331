// Obfuscated naming scheme `O.*`: the runtime's composition-local map under its R8 name.
package O

typealias z0_2 = androidx.compose.runtime.CompositionLocalMap
