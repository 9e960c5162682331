// Obfuscated naming scheme (MAP 1.5): kotlinx-coroutines' SharingCommand under its R8 name.
package Gc

typealias b0_2 = kotlinx.coroutines.flow.SharingCommand
