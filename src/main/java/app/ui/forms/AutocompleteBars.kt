package app.ui.forms

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import lowered.Lowered

/** The autocomplete screen's top bar: a close button on the root screen, else a back button, that calls [onClick]. */
@Suppress("UNUSED_PARAMETER")
internal fun W6.C_2.a(isRootScreen: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = Lowered.compose(composer) {
    IconButton(onClick) {
        Icon(
            painterResource(if (isRootScreen) app.R.drawable.ic_navigation_close else app.R.drawable.ic_navigation_back),
            if (isRootScreen) "Close" else "Back",
        )
    }
}
