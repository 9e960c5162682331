/*
 * Runs SuspendStepper as a flow collector in four modes, chosen by its first argument, and records
 * every downstream emission and callback in seen. Mode 9 maps each value. Mode 10 runs a callback,
 * then forwards the value. Mode 4 routes async results to success and failure handlers. Mode 11
 * emits a sharing START command.
 */
package app.state

import app.async.Fail
import app.async.Loading
import app.async.Success
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SuspendStepperTest {
    private val seen = ArrayList<Any?>()
    /**
     * Tags each value it receives with "out", so the order of forwards and callbacks can be
     * compared.
     */
    private val downstream = FlowCollector<Any?> { seen += "out $it" }

    @Test
    fun flowBodiesMapOrRunTheirCallbackBeforeHandingOn() = runBlocking {
        // 1 and 2 pass through the mapping function, so 10 and 20 go out.
        flowOf(1, 2).collect(SuspendStepper(9, downstream, { it: Any? -> (it as Int) * 10 }))
        val callback: suspend (Any?) -> Any? = { seen += "callback $it" }
        // The callback runs first and records "callback a". Then "a" itself is forwarded
        // unchanged.
        flowOf("a").collect(SuspendStepper(10, downstream, callback))
        assertEquals(listOf("out 10", "out 20", "callback a", "out a"), seen)
    }

    @Test
    fun asyncDispatchSendsSuccessAndFailureToTheirHandlersAndIgnoresLoading() = runBlocking {
        val error = IllegalStateException("no")
        val onSuccess: suspend (Any?) -> Any? = { seen += "success $it" }
        val onFail: suspend (Any?) -> Any? = { seen += "fail ${(it as Throwable).message}" }
        // Loading matches neither handler and adds nothing. Fail hands over its throwable, whose
        // message is "no".
        flowOf(Success(5), Loading<Int>(), Fail<Int>(error)).collect(SuspendStepper(4, onSuccess, onFail))
        assertEquals(listOf("success 5", "fail no"), seen)
    }

    @Test
    fun startGoesOutOnceTheFirstTimeTheCountIsPositive() = runBlocking {
        // The flag starts false. 0 emits nothing, 2 emits START and sets the flag, and the later 0
        // and 3 emit nothing more.
        flowOf(0, 2, 0, 3).collect(SuspendStepper(11, Ref.BooleanRef(), downstream))
        assertEquals(listOf("out ${SharingCommand.START}"), seen)
    }
}
