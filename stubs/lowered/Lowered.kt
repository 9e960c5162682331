// Runs Compose source from lowered code (plain functions that are handed a composer): the bridge
// that the lowered-signature overloads in stubs/ hand on through.
package lowered

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object Lowered {
    /** Runs [content] on [composer], as a composable call would. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Runs [content] on [composer] and gives its value. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> value(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(composer, 1)
}
