/*
 * Stores the arguments of one ChallengeUtils.ShowLabelWithIcon call so Compose can replay it as a
 * restart lambda. Only the composer is taken from each invocation.
 */
package actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import app.selmenix.ChallengeUtils
import dimens.IconSize

/** Recomposes a URL's icon box with the arguments it was first called with. */
class UrlBoxRestart(
    private val url: String,
    private val modifier: Modifier?,
    private val size: IconSize?,
    private val shape: Shape?,
    private val contentDescription: String?,
    private val placeholder: Painter?,
    private val iconFlag: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. The stored flags get their lowest bit set, which
     * forces recomposition, before updateChangedFlags. The defaults value passes through
     * unchanged.
     */
    override fun invoke(composer: Composer, ignored: Int) = ChallengeUtils.ShowLabelWithIcon(
        url, modifier, size, shape, contentDescription, placeholder, iconFlag, composer,
        d7.CollectionsUtils.updateChangedFlags(changed or 1), defaults,
    )
}
