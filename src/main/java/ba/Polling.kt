package ba

import app.flow.EventCollector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import backend.PaymentsBackend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Where polling an intent stands. */
enum class PollingStatus { Active, Success, Failed, Canceled }

/** The polling screen's state: [a] the time left in milliseconds, [b] a button text's resource, [c] where polling stands. */
data class PollingState(val a: Long, val b: Int?, val c: PollingStatus) {
    companion object {
        /** A copy with the time left [a]; with bit 2 of [mask] set it keeps its own [b] over the given one. */
        @JvmStatic
        fun a(state: PollingState, a: Long, b: Int?, mask: Int) = state.copy(a = a, b = if (mask and 2 != 0) state.b else b)
    }
}

/**
 * The polling screen's view model: it reads the intent of [clientSecret] from the payments backend
 * every [intervalMillis] until it has succeeded, has failed or [timeoutMillis] ran out. [g] holds
 * the screen's state, which [timer] counts down.
 */
class PollingViewModel(private val clientSecret: String, timeoutMillis: Long, private val intervalMillis: Long) : ViewModel() {
    val g = MutableStateFlow(PollingState(timeoutMillis, null, PollingStatus.Active))

    /** The time left, each second while polling lasts, down to zero. */
    val timer = flow {
        while (g.value.c == PollingStatus.Active && g.value.a > 0) {
            delay(1000)
            emit(Cc.a_2(maxOf(g.value.a - 1000, 0)))
        }
    }

    init {
        viewModelScope.launch {
            while (g.value.c == PollingStatus.Active) {
                val status = withContext(Dispatchers.IO) { runCatching { PaymentsBackend.retrieve(clientSecret).status }.getOrNull() }
                val next = when (status) {
                    "succeeded" -> PollingStatus.Success
                    "requires_action", "processing" -> if (g.value.a > 0) PollingStatus.Active else PollingStatus.Failed
                    else -> PollingStatus.Failed
                }
                g.update { it.copy(c = next) }
                if (next == PollingStatus.Active) delay(intervalMillis)
            }
        }
        viewModelScope.launch { timer.collect(EventCollector(this@PollingViewModel, 17)) }
    }

    /** Leaves the failed screen: the caller is told that the payment was cancelled. */
    fun e() = g.update { it.copy(c = PollingStatus.Canceled) }
}
