// Naming scheme `app.compose.*`: the end of an outlined Column and of its restart group.
package app.compose.scopes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.helpers.GroupHelpers

object ScopeHelpers {
    /** Ends four groups, each a node when its flag is set, then the restart group; its scope. */
    @JvmStatic
    fun endNodeAndRestartGroup(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
        GroupHelpers.closeGroups(composer, first, second, third, fourth)
        return composer.endRestartGroup()
    }
}
