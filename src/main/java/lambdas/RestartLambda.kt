package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.selmenix.ChallengeUtils
import app.sheet.SheetModel
import icons.IconSpec

/** Recomposes a label's icon (kind 20, the only role used) with the arguments it was first called with. */
class RestartLambda(
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val spec: IconSpec,
    private val painter: Painter,
    private val label: String?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ChallengeUtils.drawLabel(spec, painter, label, composer, d7.CollectionsUtils.updateChangedFlags(changed or 1))
}

/** Recomposes the selection sheet's content (kind 4) with the arguments it was first called with. */
fun RestartLambda(model: SheetModel, modifier: Modifier, changed: Int, defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> ChallengeUtils.SheetContent(model, modifier, composer, d7.CollectionsUtils.updateChangedFlags(changed or 1), defaults) }
