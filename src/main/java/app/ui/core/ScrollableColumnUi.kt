package app.ui.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import lowered.Lowered

object ScrollableColumnUi {
    /** A column of [content] that scrolls vertically. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ScrollableColumn(modifier: Modifier, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) {
            Column(modifier.verticalScroll(rememberScrollState())) {
                // A composable lambda counts as a two-argument function in a cast: it is called as itself.
                if (content is ComposableLambda) content.invoke(this, currentComposer, 6)
                else (content as (ColumnScope, Composer, Int) -> Unit).invoke(this, currentComposer, 6)
            }
        }
}
