// The step of Compose's Layout that closes its groups, outlined by R8, under the name e_2.K uses.
package widget

import androidx.compose.runtime.Composer
import app.compose.helpers.GroupHelpers

/** Ends the inline Layout's four groups, each a node when its flag is set. */
internal fun ComposeSteps.endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    GroupHelpers.closeGroups(composer, first, second, third, fourth)
