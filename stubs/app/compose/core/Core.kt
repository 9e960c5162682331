// Naming scheme `app.compose.core.*`: the Compose runtime's composer's members and pieces under
// the names the lowered code uses.
package app.compose.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.node.ComposeUiNode
