package financial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import lowered.Lowered

/** The bank-link sheet's view model: [result] is set when the flow ends. */
open class FinancialConnectionsViewModel {
    @JvmField
    val result = MutableStateFlow<ConnectionsResult?>(null)

    /** The sheet was dismissed: the flow ends canceled. */
    fun onDismissed() {
        result.value = ConnectionsResult.Canceled
    }
}

/** A reference to [FinancialConnectionsViewModel.onDismissed] on a given view model. */
class DismissReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (receiver as FinancialConnectionsViewModel).onDismissed()
}

/** The sheet's content while the bank-link flow starts: a progress indicator. */
class ActivityContentLambda(@Suppress("UNUSED_PARAMETER") activity: FinancialConnectionsSheetActivity, @Suppress("UNUSED_PARAMETER") kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Lowered.compose(composer) {
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
