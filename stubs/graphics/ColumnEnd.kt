// The end of an outlined column under the name ChallengeUtils.6 uses: its four groups, each a node
// when its flag is set, then the restart group.
package graphics

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import app.compose.helpers.GroupHelpers

object ColumnEnd {
    @JvmStatic
    fun finish(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): ScopeUpdateScope? {
        GroupHelpers.closeGroups(composer, first, second, third, fourth)
        return composer.endRestartGroup()
    }
}
