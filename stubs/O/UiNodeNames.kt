// Obfuscated naming scheme `O.*` (MAP 1.4): the runtime's Applier, SkippableUpdater and
// composition-local map under their R8 names.
package O

typealias e_2 = androidx.compose.runtime.Applier<*>

internal typealias X0_2 = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>

typealias z0_2 = androidx.compose.runtime.CompositionLocalMap
