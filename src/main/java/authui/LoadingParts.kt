package authui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2
import lowered.Lowered

/** The auth pane's loading body ([kind] 0): a back button when [goBackEnabled] (the screen's back press), a spinner in the middle. */
class LoadingBody(@Suppress("unused") private val kind: Int, private val goBackEnabled: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        if (goBackEnabled) {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            IconButton({ dispatcher?.onBackPressed() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}

/** Recomposes the auth pane's loading screen (e_2.AuthLoading); [kind] 0 is the only one here. */
class LoadingRestart(private val changed: Int, @Suppress("unused") private val kind: Int, private val goBackEnabled: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.AuthLoading(goBackEnabled, composer, updateChangedFlags(changed or 1))
}
