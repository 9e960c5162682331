package M9

import Ga.s1_2
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The address autocomplete's query field: its text [query] and its trailing icon [d]. */
class QueryField {
    @JvmField
    val query = MutableStateFlow("")

    @JvmField
    val d = MutableStateFlow<s1_2?>(null)
}

/** The address autocomplete's view model: its query field [k]. */
open class I_2 : ViewModel() {
    @JvmField
    val k = QueryField()
}

/** The query field's actions; kind 2 clears the query. */
class w_2(private val viewModel: I_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) viewModel.k.query.value = ""
    }
}
