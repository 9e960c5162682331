package app.financial.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import lowered.Lowered

/** The native bank-link sheet's view model: the pane it shows ([stateFlow], null until one is loaded). */
class NativeSheetViewModel(private val activity: ComponentActivity) {
    @JvmField
    val stateFlow = MutableStateFlow<Any?>(null)

    /** The sheet is dismissed: the activity finishes. */
    fun onDismiss() = activity.finish()
}

/** The sheet's dismiss (kind 3). */
class ViewModelCallback(private val viewModel: NativeSheetViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = viewModel.onDismiss()
}

/** The sheet's body: a progress indicator while no pane is loaded. */
class SheetBody(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity, private val state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        if (state.value == null) {
            Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}
