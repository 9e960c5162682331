/*
 * These tests run the checkout coroutine bodies on runTest's virtual clock. Each body is built
 * from its target object and then invoked with the test scope. The delayed action runs a finished
 * status's callback after a wait, and cancelling it first prevents the call. The three observers
 * pass CheckoutViewModel's state and event values to its handler, each tagged with its own mode
 * number. The reset job clears the error, moves the status through Removing to Idle, and maps
 * whatever error the reset callback returns into errorFlow.
 */
package app.checkout.ui

import app.checkout.state.LoadingLabelState
import errors.FixedMessageException
import errors.MessageException
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import nodes.NamedNode
import nodes.ResourceNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutCoroutinesTest {

    @Test
    fun finishedStatusRunsItsCallbackAfterTheWaitUnlessCancelled() = runTest {
        var finished = 0
        val status = LoadingLabelState { finished++ }
        // This first run is cancelled after 1000 virtual ms. The callback has not run by then, so
        // the wait is longer than 1000 ms.
        val cancelled = launch { DelayedActionCoroutine(status)(this) }
        advanceTimeBy(1000)
        cancelled.cancel()
        launch { DelayedActionCoroutine(status)(this) }
        // A fresh run given 1501 ms does call back once, so the wait is at most 1501 ms.
        advanceTimeBy(1501)
        assertEquals(1, finished)
    }

    @Test
    fun observersHandStatesAndEventsToTheViewModelUnderTheirModes() = runTest {
        val seen = ArrayList<Pair<Int, Any?>>()
        // The second lambda is the reset callback, which returns no error here. The third records
        // each mode and value pair it receives.
        val viewModel = CheckoutViewModel("first", { null }, { mode, value -> seen += mode to value })
        val jobs = listOf(ObserveStateCoroutine(viewModel), ObserveEventsCoroutine(viewModel), ObserveEffectsCoroutine(viewModel))
            .map { observe -> launch { observe(this) } }
        // runCurrent lets all three collectors start and take the current "first" state before the
        // state changes and the event is emitted.
        runCurrent()
        viewModel.stateFlow.value = "second"
        viewModel.eventFlow.emit("tap")
        runCurrent()
        jobs.forEach { it.cancel() }
        // Modes 0 and 2 both follow the state flow, while mode 1 receives only the emitted event.
        assertEquals(
            mapOf(0 to listOf("first", "second"), 1 to listOf("tap"), 2 to listOf("first", "second")),
            seen.groupBy({ it.first }, { it.second }),
        )
    }

    @Test
    fun resetClearsTheErrorShowsRemovingThenIdleAndMapsTheError() = runTest {
        var error: Throwable? = MessageException("card declined")
        val duringReset = ArrayList<Any?>()
        lateinit var viewModel: CheckoutViewModel
        // While the reset runs, the callback records the state it was given plus the status and
        // error at that moment. It then returns the current error for the job to map.
        viewModel = CheckoutViewModel("card", { state ->
            duringReset.addAll(listOf(state, viewModel.statusFlow.value, viewModel.errorFlow.value))
            error
        }, { _, _ -> })
        // Setting an error first lets the test see that the reset clears it to null before the
        // callback runs.
        viewModel.errorFlow.value = ResourceNode(1, emptyList())
        ResetSessionStateJob(viewModel)(this)
        assertEquals(listOf("card", SessionStatus.Removing, null), duringReset)
        assertEquals(SessionStatus.Idle, viewModel.statusFlow.value)
        // A MessageException is mapped to a NamedNode that carries its message text.
        assertEquals(NamedNode("card declined", emptyList()), viewModel.errorFlow.value)
        error = FixedMessageException()
        ResetSessionStateJob(viewModel)(this)
        // A FixedMessageException is mapped to a ResourceNode with a fixed resource id instead of
        // a message.
        assertEquals(ResourceNode(2131886553, emptyList()), viewModel.errorFlow.value)
        error = null
        // When the callback returns no error, errorFlow stays null after the job.
        ResetSessionStateJob(viewModel)(this)
        assertEquals(null, viewModel.errorFlow.value)
    }
}
