// Obfuscated naming scheme (MAP 1.5): kotlinx-coroutines' MutableStateFlow under its R8 name.
package Gc

typealias m0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>

