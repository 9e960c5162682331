// Naming scheme `app.compose.*`: the saveable state holder a NavHost keeps its entries'
// state in (Compose runtime).
package app.compose

typealias ContentSlot = androidx.compose.runtime.saveable.SaveableStateHolder
