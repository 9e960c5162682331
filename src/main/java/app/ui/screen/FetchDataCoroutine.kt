package app.ui.screen

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * A text field's input session effect: while it runs, each change of [holder] (whether the field
 * is writable) that finds the field focused starts the platform's input session for [options],
 * the field's value; leaving, normally or cancelled, ends the session.
 */
internal class FetchDataCoroutine(
    val config: H.K0_2,
    val holder: State<Any?>,
    val item: G0.G_2,
    val options: G0.F_2,
    val label: G0.m_2,
    val callbacks: G0.q_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val b = config
        // s(b) runs on normal completion and before a failure or cancellation is rethrown.
        try {
            val flow = androidx.compose.runtime.snapshotFlow(y.s0_2(holder, 5))
            val collector = H.u_2(b, label, callbacks, options, item)
            flow.collect(collector)
        } finally {
            com.bumptech.glide.d_2.s(b)
        }
    }
}
