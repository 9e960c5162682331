// Obfuscated naming scheme `O.*` (MAP 1.4): more of the composer's members under their R8 letters, and
// the applier and skippable updater types; each hands on to the runtime.
package O

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** Applier. */
typealias e_2 = Applier<*>

/** SkippableUpdater of a UI node. */
internal typealias X0_2 = SkippableUpdater<ComposeUiNode>

/** The composer's applier. */
val Composer.a: Applier<*> get() = applier

/** Whether the composer is inserting new nodes. */
val Composer.M: Boolean get() = inserting

/** The compound key hash. */
val Composer.N: Int get() = compoundKeyHash

/** The composition locals in force. */
fun Composer.o(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)
