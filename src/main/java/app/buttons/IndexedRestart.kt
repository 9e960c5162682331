package app.buttons

import androidx.compose.runtime.Composer
import app.selmenix.ChallengeUtils

/** Recomposes a count badge (kind 18, the only role used) with the arguments it was first called with. */
class IndexedRestart(private val text: String, private val count: Int?, private val changed: Int, @Suppress("unused") private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ChallengeUtils.CountBadge(text, count, composer, d7.CollectionsUtils.updateChangedFlags(changed or 1))
}
