package M9

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flow.EventCollector
import forms.FormFieldController
import kotlinx.coroutines.launch

/**
 * The address autocomplete's view model: its query field [k], whose trailing icon follows the
 * query (EventCollector 13: the clear icon while the query is not empty).
 */
open class I_2 : ViewModel() {
    @JvmField
    val k = FormFieldController("Address")

    init {
        viewModelScope.launch { snapshotFlow { k.text.value }.collect(EventCollector(this@I_2, 13)) }
    }
}

/** The query field's actions; kind 2 clears the query. */
class w_2(private val viewModel: I_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.k.text.value = ""
    }
}
