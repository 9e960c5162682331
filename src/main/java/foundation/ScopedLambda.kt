package foundation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import fcstate.SheetLayoutState
import lowered.Lowered
import stripeui.StripeComposables

/**
 * LambdaWrapper(activity, 19), lowered: the native bank-link sheet, expanded; back finishes the
 * activity. LambdaWrapper.kt is not in the build yet, so this holds its role 19 with no pane
 * loaded (a progress indicator); once it is, this name is `app.ui.compose.LambdaWrapper`.
 */
class ScopedLambda(private val activity: FinancialConnectionsSheetNativeActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = StripeComposables.financialConnectionsLayout(
        SheetLayoutState(),
        null,
        { activity.finish() },
        { c, _ -> Lowered.compose(c) { Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } } },
        composer,
        3080,
        2,
    )
}
