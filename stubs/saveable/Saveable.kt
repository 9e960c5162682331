// Naming scheme `saveable.*`: the Compose runtime's saveable state API under the names the lowered
// code uses; each hands on to runtime-saveable.
package saveable

import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.autoSaver

typealias Saver = androidx.compose.runtime.saveable.Saver<Any?, Any>

typealias SaveableStateRegistry = androidx.compose.runtime.saveable.SaveableStateRegistry

object Savers {
    @JvmField
    val AUTO_SAVER: Saver = autoSaver()
}

object SaveableLocals {
    @JvmField
    val LocalRegistry = LocalSaveableStateRegistry
}
