/*
 * Shows a lowered composable inside a full-screen column as the loading state.
 */
package loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import lowered.Lowered

object LoadingScreens {
    /** A full-screen loading state: [content] (a lowered composable) over the whole screen. */
    @JvmStatic
    fun show(content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = Lowered.compose(composer) {
        Column(Modifier.fillMaxSize()) {
            // content arrives untyped and is cast to the (Composer, Int) form. It is called with
            // the current composer and a changed value of 0.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?)(currentComposer, 0)
        }
    }
}
