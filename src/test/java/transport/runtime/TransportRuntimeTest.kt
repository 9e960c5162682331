/*
 * Exercises the TransportRuntime singleton under Robolectric: it throws until initialized, then
 * hands back one instance whose requests carry the destination in their context extras. A second
 * test writes a pending context into the events database before initializing and waits for the
 * uploader to send it. Each test clears instance first, so a runtime from one test does not carry
 * into the next.
 */
package transport.runtime

import destinations.Destination
import encoding.Encoding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.SchemaManager
import persistence.StoreConfig

@RunWith(RobolectricTestRunner::class)
class TransportRuntimeTest {

    @Test
    fun initializeBuildsOneRuntimeWhoseRequestsCarryEndpointAndKey() {
        TransportRuntime.instance = null
        assertEquals("Not initialized!", assertThrows(IllegalStateException::class.java) { TransportRuntime.getInstance() }.message)
        TransportRuntime.initialize(RuntimeEnvironment.getApplication())
        val runtime = TransportRuntime.getInstance()
        assertSame(runtime, TransportRuntime.getInstance())

        val request = runtime.buildRequest(Destination("https://events.test/log", "k1"))
        // Extras are the bytes of the endpoint and key joined as shown; a null key leaves the
        // trailing backslash, and with no endpoint the extras are null.
        assertArrayEquals("1\$https://events.test/log\\k1".toByteArray(), request.transportContext.extras)
        assertEquals(setOf(Encoding("proto"), Encoding("json")), request.supportedEncodings)
        assertSame(runtime, request.sender)
        assertArrayEquals("1\$https://events.test/log\\".toByteArray(), runtime.buildRequest(Destination("https://events.test/log", null)).transportContext.extras)
        assertNull(runtime.buildRequest(Destination(null, null)).transportContext.extras)
    }

    @Test
    fun startUploadsTheContextsLeftPending() {
        SchemaManager(RuntimeEnvironment.getApplication(), StoreConfig("transport_events.db")).writableDatabase
            .execSQL("INSERT INTO transport_contexts VALUES (?, ?)", arrayOf<Any>("b", "1\$e\\k".toByteArray()))
        TransportRuntime.instance = null
        TransportRuntime.initialize(RuntimeEnvironment.getApplication())
        val uploader = TransportRuntime.getInstance().uploader
        val store = uploader.eventStore
        val deadline = System.currentTimeMillis() + 5000
        // The upload is not awaited directly, so the test polls every 20 ms for up to five seconds
        // until no active context is left.
        while (store.loadActiveContexts().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(listOf("b:1\$e\\k"), uploader.backendRegistry.received)
        assertEquals(0, store.loadActiveContexts().size)
    }
}
