// Box as lowered code calls it with its composer and plain content; hands on to
// androidx.compose.foundation.layout in Compose source.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lowered.Lowered

/** Box(modifier, contentAlignment) whose [content] emits on [composer] itself. */
fun Box(modifier: Modifier, contentAlignment: Alignment, composer: Composer, content: () -> Unit) =
    Lowered.compose(composer) { Box(modifier, contentAlignment) { content() } }
