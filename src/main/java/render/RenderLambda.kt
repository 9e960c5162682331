/*
 * Holds the arguments of one sheetRenderResult call and replays them when the composition scope of
 * the host list restarts.
 */
package render

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListState
import app.selmenix.sheetRenderResult
import async.AsyncState
import sheet.CustomerSheetState

/** Recomposes the host screen's list with the arguments it was first called with. */
class RenderLambda(
    private val result: AsyncState,
    private val state: CustomerSheetState,
    private val listState: LazyListState,
    private val onSelectPaymentMethod: (Any?) -> Any?,
    private val onEdit: (Any?) -> Any?,
    private val onAddNew: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming flag. The saved changed value gets its lowest bit set, which marks a
     * forced recomposition, and then goes through the CollectionsUtils updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) = sheetRenderResult(
        result, state, listState, onSelectPaymentMethod, onEdit, onAddNew, composer, d7.CollectionsUtils.updateChangedFlags(changed or 1),
    )
}
