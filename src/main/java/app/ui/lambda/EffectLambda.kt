package app.ui.lambda

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The top bar's start effect (kind 20): once it is composed, its navigation slot may show. */
class EffectLambda(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") density: Any?, private val shown: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (shown as MutableState<Any?>).value = true
    }
}
