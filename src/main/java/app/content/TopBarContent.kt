/*
 * Two composable lambdas for the top bar's navigation icon: ContentBodyLambda draws it inside a
 * composition, and NavigationIconLambda calls it again with its captured arguments when Compose
 * restarts it.
 */
package app.content

import androidx.compose.runtime.Composer
import app.theme.NavigationIconType
import app.topbar.TopAppBarContent
import d7.CollectionsUtils

/** The top bar's title (kind 2): its icon and "Test" badge. */
class ContentBodyLambda(private val hideIcon: Boolean, private val showTestLabel: Boolean, private val type: NavigationIconType, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked flags equal 2 and the composer may skip, nothing is drawn; otherwise the
        // icon is drawn with flags 0.
        if (changed and 11 == 2 && composer.skipping) composer.skipToGroupEnd() else TopAppBarContent.NavigationIcon(hideIcon, showTestLabel, type, composer, 0)
    }
}

/** Restarts NavigationIcon (kind 2) with the arguments it had. */
class NavigationIconLambda(
    private val hideIcon: Boolean, private val showTestLabel: Boolean, private val type: NavigationIconType, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags passed in are ignored; bit 1 is set on the captured flags before they go through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        TopAppBarContent.NavigationIcon(hideIcon, showTestLabel, type, composer, CollectionsUtils.updateChangedFlags(changed or 1))
}
