// Obfuscated naming scheme `O.*` (MAP 1.4): the runtime's composition-local map under its R8 name.
package O

typealias z0_2 = androidx.compose.runtime.CompositionLocalMap
