package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import box.Spacing
import errors.ActionableError
import errors.SimpleError
import lowered.Lowered
import sheet.SheetHost

/** The host screen's parts, lowered. */
object ScreenComponents {
    /** The screen the composition runs in, as a sheet host. */
    @JvmStatic
    fun hostProvider(composer: Composer): SheetHost.Provider = Lowered.value(composer) { LocalContext.current as SheetHost.Provider }

    /** A simple error: its message and the way on. */
    @JvmStatic
    fun simpleErrorContent(error: SimpleError, onAddNew: () -> Any?, composer: Composer, changed: Int) = Lowered.compose(composer) {
        ErrorColumn(error.message) { Button({ onAddNew() }) { Text("Add a payment method") } }
    }

    /** An error the screen cannot show: a plain message and a button that hands it to the host. */
    @JvmStatic
    fun fallbackErrorContent(showDetails: Boolean, onClose: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        Lowered.compose(composer) { ErrorColumn("Something went wrong") { TextButton({ onClose() }) { Text("Close") } } }

    /** An error with a choice: add a payment method, carry on, or go back. */
    @JvmStatic
    fun actionableErrorContent(
        error: ActionableError, onAddNew: () -> Any?, onSaveComplete: () -> Any?, onBackPress: () -> Any?, composer: Composer, changed: Int,
    ) = Lowered.compose(composer) {
        ErrorColumn(error.message) {
            Button({ onAddNew() }) { Text("Add a payment method") }
            TextButton({ onSaveComplete() }) { Text("Continue") }
            TextButton({ onBackPress() }) { Text("Back") }
        }
    }

    /**
     * The host screen's list in [listState]: a progress bar while [loading], the items that [content] adds to the
     * list spaced by [spacing], and [footer] under it. The other arguments keep the library's defaults.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun sheetScaffold(
        topBar: Any?, bottomBar: Any?, reverse: Boolean, loading: Boolean, showFooter: Boolean, spacing: Spacing, userScroll: Boolean,
        listState: LazyListState, footer: Any, content: (LazyListScope) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        Column(Modifier.fillMaxWidth()) {
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            LazyColumn(Modifier.weight(1f, false), listState, verticalArrangement = Arrangement.spacedBy(spacing.dp.dp)) { content(this) }
            if (showFooter) (footer as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }

    @Composable
    private fun ErrorColumn(message: String?, actions: @Composable () -> Unit) =
        Column(Modifier.padding(20.dp), Arrangement.spacedBy(8.dp)) {
            Text(message.orEmpty())
            actions()
        }
}
