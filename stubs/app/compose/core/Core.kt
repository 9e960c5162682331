// Naming scheme `app.compose.core.*`: the Compose runtime's composer's members and pieces under
// the names the lowered code uses.
package app.compose.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.node.ComposeUiNode

/** The block that recomposes this scope; only set. */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("block is set only")
    set(value) = updateScope(value)

