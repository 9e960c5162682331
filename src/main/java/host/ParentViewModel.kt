package host

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/** The native sheet's view model, held by the sheet's activity above the pane's own back-stack entry. */
@Composable
fun parentViewModel(): U8.x_2 = viewModel(LocalContext.current as ViewModelStoreOwner)
