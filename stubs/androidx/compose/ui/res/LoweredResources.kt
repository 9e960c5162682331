// Resource reads as the lowered code calls them, with the composer passed explicitly; dimensions
// come back as plain dp floats. Each hands on to androidx.compose.ui.res.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import lowered.Lowered

/** dimensionResource(id), in dp. */
fun dimensionResource(id: Int, composer: Composer): Float = Lowered.value(composer) { dimensionResource(id).value }
