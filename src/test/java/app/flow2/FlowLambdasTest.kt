/*
 * Tests small adapters used by flow code by building each one directly and calling invoke.
 * Suspend-reference adapters call a plain function and drop the trailing continuation. Mappers and
 * invokers read the current values of StateFlows when invoked. A combine lambda emits a transform
 * of an array of values. Produce-state bodies copy a flow's values into a Compose state.
 */
package app.flow2

import androidx.compose.runtime.mutableStateOf
import app.compose.core.ScopeState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowLambdasTest {

    /**
     * Passed as the last argument of each suspend adapter; it never shows up in the results.
     */
    private val continuation = Any()

    @Test
    fun suspendAdaptersDropTheContinuationAndReturnTheResult() {
        val two: (Any?, Any?) -> Any? = { a, b -> "$a$b" }
        val three: (Any?, Any?, Any?) -> Any? = { a, b, c -> "$a$b$c" }
        val four: (Any?, Any?, Any?, Any?) -> Any? = { a, b, c, d -> "$a$b$c$d" }
        // Each adapter hands every argument but the last to the wrapped function and returns its
        // result unchanged, so (1, 2, continuation) gives "12".
        assertEquals("12", SuspendRef3Adapter(3, two, null, "f", "f()", 0)(1, 2, continuation))
        assertEquals("123", SuspendRef4Adapter(4, three, null, "f", "f()", 0)(1, 2, 3, continuation))
        assertEquals("1234", SuspendRef5Adapter(5, four, null, "f", "f()", 0)(1, 2, 3, 4, continuation))
    }

    @Test
    fun lazyMapperReadsCurrentValueThroughTransform() {
        val source = MutableStateFlow(2)
        val inner = MutableStateFlow("inner")
        // Built with 1, the transform's result comes back as it is and is recomputed on each call:
        // 2 gives 20, and after the change 3 gives 30.
        val mapped = LazyMapper({ (it as Int) * 10 }, source, 1)
        assertEquals(20, mapped())
        source.value = 3
        assertEquals(30, mapped())
        // Built with 0, the transform returns a flow and the call yields that flow's current
        // value, not the flow.
        assertEquals("inner", LazyMapper({ inner }, source, 0)())
    }

    @Test
    fun fiveValueInvokerReadsEachFlowInOrder() {
        val flows = (1..5).map { MutableStateFlow(it) }
        val invoker = FiveValueInvoker({ a, b, c, d, e -> listOf(a, b, c, d, e) },
            flows[0], flows[1], flows[2], flows[3], flows[4])
        // The change made after construction shows in the result, so the five values are read at
        // invoke time, not captured.
        flows[4].value = 9
        assertEquals(listOf(1, 2, 3, 4, 9), invoker())
    }

    @Test
    fun combineLambdaEmitsPlainAndSuspendingTransforms() = runBlocking {
        val emitted = mutableListOf<Any?>()
        val collector = FlowCollector<Any?> { emitted += it }
        val values = arrayOf<Any?>(1, 2, 3, 4, 5)
        // The same collector receives one emitted value per call, in call order.
        CombineLambda({ a, b, c, d, e -> "$a$b$c$d$e" }, 0)(collector, values)
        CombineLambda({ a, b, c, d, _ -> "$a$b$c$d" }, 1)(collector, values)
        assertEquals(listOf("12345", "1234"), emitted)
    }

    @Test
    fun sixValueInvokerReadsEachFlowInOrder() {
        val flows = (1..3).map { MutableStateFlow(it) }
        // A DeferredFlow's value comes from its function, so these slots yield 1, 4 and 6 whatever
        // flows[0] holds.
        val deferred = { v: Int -> DeferredFlow(flows[0], { v }) }
        val invoker = SixValueInvoker({ a, b, c, d, e, f -> listOf(a, b, c, d, e, f) },
            deferred(1), flows[0], flows[1], deferred(4), flows[2], deferred(6))
        flows[2].value = 5
        assertEquals(listOf(1, 1, 2, 4, 5, 6), invoker())
    }

    @Test
    fun produceStateBodiesSetTheStateFromTheFlow() = runBlocking {
        val state = mutableStateOf<Any?>(null)
        val source = MutableStateFlow<Any?>("first")
        // UNDISPATCHED runs the body up to its first suspension at once, so "first" is already in
        // the state when the next assert runs.
        val collecting = launch(start = CoroutineStart.UNDISPATCHED) {
            CollectWithLambda({ CollectScopeLambda(source)(it as ScopeState) }, state)(this)
        }
        assertEquals("first", state.value)
        source.value = "second"
        // runBlocking has a single thread, so yield lets the collecting coroutine take the new
        // value before the check.
        yield()
        assertEquals("second", state.value)
        // The collection never ends on its own, so it must be cancelled for runBlocking to return.
        collecting.cancelAndJoin()
    }
}
