// LazyRow as the lowered code calls it: composer, changed flags and a mask of defaulted parameters
// passed explicitly; hands on to androidx.compose.foundation.lazy in Compose source.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lowered.Lowered

/** LazyRow; bits 3, 5 and 6 of [default] take the defaults of reverseLayout, verticalAlignment and flingBehavior. */
fun LazyRow(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    content: (LazyListScope) -> Unit,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    default: Int,
) = Lowered.compose(composer) {
    LazyRow(
        modifier,
        state,
        contentPadding,
        default and 8 == 0 && reverseLayout,
        horizontalArrangement,
        if (default and 32 != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
        if (default and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
        userScrollEnabled,
        content,
    )
}
