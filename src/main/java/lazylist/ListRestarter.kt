/*
 * Captures every argument of one ScrollableLazyList call so the composition can run that call
 * again when its scope restarts. The object itself is the restart lambda, which takes a Composer
 * and a flag word.
 */
package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2

/** Recomposes the scrollable lazy list (e_2.ScrollableLazyList) with the values it was given. */
class ListRestarter(
    private val modifier: Modifier,
    private val state: ListState,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val isVertical: Boolean,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val beyondBoundsItemCount: Int,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalArrangement: Arrangement.Vertical?,
    private val verticalAlignment: Alignment.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val content: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Replays the stored arguments with the new composer and ignores changedArg. The saved changed
     * value gets its lowest bit set, which Compose reads as a forced recomposition, before
     * updateChangedFlags. changed1 and defaults pass through without that bit.
     */
    override fun invoke(composer: Composer, changedArg: Int) = e_2.ScrollableLazyList(
        modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
        horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults,
    )
}
