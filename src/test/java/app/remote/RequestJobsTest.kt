/*
 * Runs each request job type against a RemoteSession over one RemoteApiClient and checks the
 * Result it returns. Jobs are invoked as functions, and their writes are read back through other
 * jobs: posts and puts through reads, and lists through range and span queries. The session's
 * current tag decides which entries a read can find.
 */
package app.remote

import app.client.RemoteApiClient
import app.endpoints.Channel
import app.endpoints.PutChannel
import app.model.Notice
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestJobsTest {
    private val client = RemoteApiClient()
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh client and
     * session.
     */
    private val session = RemoteSession(client, "app", "inbox")
    private val posts = Channel("messages")

    @Test
    fun postSendsTheCurrentTagAndReadFindsIt() = runBlocking {
        session.tag = "alice"
        assertEquals(Result.success(Notice("alice", "to", "bob")), PostRequestJob(session, posts, "to", "bob")())
        assertEquals(Result.success("bob"), ReadRequestJob(session, "messages", "to")())
        session.tag = "carol"
        // The read fails after the tag changes, because an entry is found only under the tag it
        // was posted with.
        assertTrue(ReadRequestJob(session, "messages", "to")().isFailure)
    }

    @Test
    fun putReplacesTheFieldOfTheSameTag() = runBlocking {
        val profile = PutChannel("profile")
        PutRequestJob(session, profile, "name", "Ann")()
        // The second put, with the same tag and field, replaces the first, so the read returns
        // Anne.
        PutRequestJob(session, profile, "name", "Anne")()
        assertEquals(Result.success("Anne"), ReadRequestJob(session, "profile", "name")())
    }

    @Test
    fun deleteRemovesMatchingEntriesAndFailsWhenNoneMatch() = runBlocking {
        PostRequestJob(session, posts, "to", "bob")()
        // Delete returns the number of entries it removed, 1 here. A second delete with nothing
        // left to match is a failure, not success(0).
        assertEquals(Result.success(1), DeleteRequestJob(session, "to", "bob")())
        assertTrue(DeleteRequestJob(session, "to", "bob")().isFailure)
    }

    @Test
    fun listsAreKeptUnderTheirPathAndQueriedByRangeAndSpan() = runBlocking {
        assertEquals(Result.success(3), ListRequestJob(session, "log", "lines", listOf("a", "b", "c"))())
        // Range treats its end as exclusive, so 1 to 2 yields b; span treats its end as inclusive,
        // so 1 to 2 yields b and c. A range past the list's end fails, and so does any query on an
        // unknown path.
        assertEquals(Result.success(listOf("b")), RangeQueryJob(session, "log", 1, 2)())
        assertEquals(Result.success(listOf("b", "c")), SpanQueryJob(session, "log", 1, 2)())
        assertTrue(RangeQueryJob(session, "log", 2, 9)().isFailure)
        assertTrue(SpanQueryJob(session, "other", 0, 0)().isFailure)
    }

    @Test
    fun checkedListRefusesNullItems() = runBlocking {
        // Any null item makes the whole checked write fail; without nulls it returns the item
        // count.
        assertTrue(ListRequestCheckedJob(session, "log", "lines", listOf("a", null))().isFailure)
        assertEquals(Result.success(1), ListRequestCheckedJob(session, "log", "lines", listOf("a"))())
    }

    @Test
    fun safeAndWrappedJobsUseTheirKeysAndThrowTheMappedError() = runBlocking {
        // These jobs return a plain value instead of a Result, and they store under prefixed
        // paths: list/ for the safe job and checked/ for the wrapped one. A wrapped write with a
        // null item throws an IOException whose cause is IllegalArgumentException.
        assertEquals(2, ListRequestSafeJob(session, "log", "lines", listOf("a", "b"))(this))
        assertEquals(Result.success(listOf("a", "b")), RangeQueryJob(session, "list/log", 0, 2)())
        assertEquals(1, ListRequestWrappedJob(session, "log", "lines", listOf("z"))(this))
        assertEquals(Result.success(listOf("z")), SpanQueryJob(session, "checked/log", 0, 0)())
        val error = assertThrows(IOException::class.java) {
            runBlocking { ListRequestWrappedJob(session, "log", "lines", listOf(null))(this) }
        }
        assertTrue(error.cause is IllegalArgumentException)
    }

    @Test
    fun invokeAndRecordHandsTheResultToTheListenerOnMain() {
        val main = Executors.newSingleThreadExecutor { Thread(it, "main") }
        // Dispatchers.Main is set to one thread named main, so the listener's thread can be
        // checked by name; the coroutine debug suffix after " @" is cut off.
        Dispatchers.setMain(main.asCoroutineDispatcher())
        try {
            var heard: Pair<Result<Any?>, String>? = null
            val job = InvokeAndRecordJob(PostRequestJob(session, posts, "to", "bob"), session) {
                heard = it to Thread.currentThread().name.substringBefore(" @")
            }
            runBlocking(Dispatchers.IO) { job(this) }
            // No tag was set here, so the notice carries app, the value given to the session.
            assertEquals(Result.success(Notice("app", "to", "bob")) to "main", heard)
        } finally {
            Dispatchers.resetMain()
            main.shutdown()
        }
    }
}
