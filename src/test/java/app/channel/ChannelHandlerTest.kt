/*
 * Checks how ChannelHandler turns a raw channel reply into a Result handed to its callback.
 */
package app.channel

import org.junit.Assert.assertEquals
import org.junit.Test

class ChannelHandlerTest {

    /**
     * The handler calls back before onMessage returns, so result is set when it is read.
     */
    private fun reply(message: Any?): Result<*> {
        var result: Result<*>? = null
        ChannelHandler({ result = it as Result<*> }, "dev.flutter.pigeon.api.onEvent", 5).onMessage(message)
        return result!!
    }

    @Test
    fun repliesBecomeSuccessErrorOrConnectionError() {
        // Empty and one-element lists both count as success, and the element is ignored.
        assertEquals(Result.success(Unit), reply(emptyList<Any?>()))
        assertEquals(Result.success(Unit), reply(listOf("value")))
        val error = reply(listOf("E1", "declined", null)).exceptionOrNull() as ChannelArgs
        assertEquals(listOf("E1", "declined", null), listOf(error.code, error.message, error.details))
        // A null reply becomes a channel-error whose message names the channel.
        val unreachable = reply(null).exceptionOrNull() as ChannelArgs
        assertEquals("channel-error", unreachable.code)
        assertEquals("Unable to establish connection on channel: 'dev.flutter.pigeon.api.onEvent'.", unreachable.message)
    }
}
