// Obfuscated naming scheme: material's Scaffold lowered under its R8 name; a set bit n of [defaults]
// takes the library's default for parameter n. This form honours the top bar, the background and
// content colours and the content. Handed on to androidx.compose.material.Scaffold.
package K

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import lowered.Lowered

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object K1_2 {
    @JvmStatic
    fun a(
        modifier: Any?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerGesturesEnabled: Boolean,
        drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long,
        backgroundColor: Long, contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        val bar = topBar as? (Composer, Int) -> Unit
        Scaffold(
            topBar = { if (defaults and 4 == 0 && bar != null) bar(currentComposer, 0) },
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
        ) { padding ->
            if (content is ComposableLambda) content.invoke(padding, currentComposer, 0)
            else (content as (PaddingValues, Composer, Int) -> Unit)(padding, currentComposer, 0)
        }
    }
}
