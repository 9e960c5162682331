// Naming scheme `app.compose.*` (MAP 1.4): the saveable state holder a NavHost keeps its entries'
// state in (Compose runtime).
package app.compose

typealias ContentSlot = androidx.compose.runtime.saveable.SaveableStateHolder
