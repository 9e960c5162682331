/*
 * Supplies the animated content for a button status. A LoadingState shows a 48 dp progress
 * spinner, and a LoadingLabelState shows a 48 dp done icon. Null or any other state draws nothing.
 * The done branch launches DelayedActionCoroutine, which reports completion to that same state
 * after 1.5 seconds.
 */
package app.checkout.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.e
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.checkout.state.ButtonStatus
import app.checkout.state.LoadingLabelState
import app.checkout.state.LoadingState

internal object LoadingIndicatorContent : lowered.ComposableFunction(), @Composable (AnimatedContentScope, ButtonStatus?) -> Unit {

    @Composable
    override fun invoke(p1: AnimatedContentScope, targetState: ButtonStatus?) {
        // Both branches use the same 48 dp size and the same theme color, so the swap between
        // spinner and icon keeps the button's footprint.
        if (targetState is LoadingState) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = MaterialTheme.colors.e(),
                strokeWidth = dimensionResource(R.dimen.loading_default)
            )
        } else if (targetState is LoadingLabelState) {
            // The effect is keyed on the state object, so the delay restarts only when a different
            // instance arrives. Leaving this branch cancels the pending onFinished call.
            LaunchedEffect(targetState, DelayedActionCoroutine(targetState))
            Icon(
                painter = painterResource(R.drawable.ic_status_done),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colors.e()
            )
        }
    }

}
