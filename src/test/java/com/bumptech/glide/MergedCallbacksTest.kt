/*
 * Builds c_2 through many constructors, most taking an int as their last argument, and checks the
 * expected results of each form. The forms cover reading a byte stream, converters, data URLs,
 * one-character status codes, a cached settings file, pooled items, listeners, measurement
 * logging, and Task continuations. Each test only compares returned values, logged lines, or
 * thrown exception types.
 */
package com.bumptech.glide

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import app.payment.ui.ComposeUtils
import appcheck.AppCheckResult
import apps.AppError
import auth.TokenResult
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.tasks.Tasks
import connector.AnalyticsConnector
import holders.ValueHolder
import installations.LogHost
import installations.Logger
import installations.StatusCode
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import parser.EndOfStreamException
import recycle.Recyclable
import session.AuthUser
import session.TokenRequest
import session.UserHolder
import widget.StateListener

@RunWith(RobolectricTestRunner::class)
class MergedCallbacksTest {

    /**
     * Builds a byte stream from the given ints, keeping the low 8 bits of each through toByte, and
     * passes 5 as the second argument.
     */
    private fun reader(vararg bytes: Int) = c_2(ByteArrayInputStream(ByteArray(bytes.size) { bytes[it].toByte() }), 5)

    @Test
    fun streamReaderReadsBytesShortsAndSkips() {
        val reader = reader(0xFF, 0xD8, 7)
        // 0xFF followed by 0xD8 is read big-endian as 0xFFD8. The next read gives 7 from the
        // single remaining byte, and a further read at end of stream throws.
        assertEquals(0xFFD8, reader.f())
        assertEquals(7.toShort(), reader.d())
        assertThrows(EndOfStreamException::class.java) { reader.d() }
        val buffer = ByteArray(4)
        // A 4-byte request on two bytes returns 2, the count read. On an empty stream it throws,
        // but a zero-length request returns 0.
        assertEquals(2, reader(1, 2).l(buffer, 4))
        assertThrows(EndOfStreamException::class.java) { reader().l(buffer, 4) }
        assertEquals(0, reader().l(buffer, 0))
        // skip(2) on three bytes skips 2, skip(10) stops at the 3 bytes available, and a negative
        // count skips nothing.
        assertEquals(2L, reader(1, 2, 3).skip(2))
        assertEquals(3L, reader(1, 2, 3).skip(10))
        assertEquals(0L, reader(1).skip(-1))
    }

    @Test
    fun convertersNameTheirDataType() {
        assertEquals(ByteBuffer::class.java, c_2(4).a())
        assertEquals(InputStream::class.java, c_2(3).a())
        // The result is compared by ByteBuffer content equality, so a wrapped one-byte buffer
        // matches.
        assertEquals(ByteBuffer.wrap(byteArrayOf(1)), c_2(4).i(byteArrayOf(1)))
    }

    @Test
    fun dataUrlsDecodeOnlyBase64Images() {
        val url = "data:image/png;base64," + Base64.encodeToString(byteArrayOf(9, 8), Base64.NO_WRAP)
        // Only a base64 image data URL decodes. A non-image type, a missing comma, or a missing
        // ";base64" marker each throw IllegalArgumentException.
        assertArrayEquals(byteArrayOf(9, 8), c_2.j(url).readBytes())
        assertThrows(IllegalArgumentException::class.java) { c_2.j("data:text/plain;base64,AA") }
        assertThrows(IllegalArgumentException::class.java) { c_2.j("data:image/png;base64") }
        assertThrows(IllegalArgumentException::class.java) { c_2.j("data:image/png,AA") }
    }

    @Test
    fun statusIsReadFromOneCharacter() {
        // "1" gives ENABLED. A two-character string or null gives UNINITIALIZED.
        assertEquals(StatusCode.ENABLED, c_2.p("1").b)
        assertEquals(StatusCode.UNINITIALIZED, c_2.p("10").b)
        assertEquals(StatusCode.UNINITIALIZED, c_2.p(null).b)
        assertEquals(12, c_2.p("0").a)
    }

    @Test
    fun cachedSettingsAreReadFromTheirFile() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // The third value of the ValueHolder is the cache directory that holds the settings file.
        // m() is expected to give null when the file is absent, the parsed object when it is
        // valid, and null again for invalid JSON instead of throwing.
        val settings = c_2(ValueHolder(third = dir))
        val file = File(dir, "com.crashlytics.settings.json")
        file.delete()
        assertNull(settings.m())
        file.writeText("""{"cache_duration":86400}""")
        assertEquals(86400, settings.m()!!.getInt("cache_duration"))
        file.writeText("not json")
        assertNull(settings.m())
    }

    @Test
    fun pooledItemsAreClearedBeforeReuse() {
        val pool = c_2(1)
        val item = Recyclable().apply { value = "bitmap"; owner = "job" }
        // After o(item) the test expects value and owner to be null and the same instance to sit
        // at the head of the queue in b.
        pool.o(item)
        assertNull(item.value)
        assertNull(item.owner)
        assertSame(item, (pool.b as java.util.Queue<*>).peek())
    }

    @Test
    fun breadcrumbsAndHiddenViewsReachTheirListeners() {
        val events = ArrayList<String>()
        // h(Bundle()) is expected to send one event, which the connector records as origin and
        // name.
        c_2(object : AnalyticsConnector {
            override fun logEvent(origin: String, name: String, params: Bundle) {
                events += "$origin/$name"
            }
        }, 14).h(Bundle())
        val view = View(RuntimeEnvironment.getApplication())
        FrameLayout(RuntimeEnvironment.getApplication()).addView(view)
        // k(view) is expected to set the attached view to GONE and report state 0 to the listener.
        c_2(object : StateListener {
            override fun onStateChanged(state: Int) {
                events += "state $state"
            }
        }, 10).k(view)
        assertEquals(View.GONE, view.visibility)
        assertEquals(listOf("clx/_ae", "state 0"), events)
    }

    @Test
    fun measurementLogsGoToTheLevelsChannel() {
        ShadowLog.clear()
        val host = object : LogHost {
            val logger = Logger()
            override fun zzj() = logger
        }
        // The three calls must log under the Measurement tag at the matching Android level. The
        // expected texts show one value appended for WARN, none for ERROR, and both for INFO.
        val logs = c_2(host, 20)
        logs.zza(zzs.WARN, "low", listOf(1), true, false)
        logs.zza(zzs.ERROR, "bad", listOf(1, 2, 3, 4), false, true)
        logs.zza(zzs.INFO, "info", listOf(1, 2), false, false)
        assertEquals(
            listOf(android.util.Log.WARN to "low 1", android.util.Log.ERROR to "bad", android.util.Log.INFO to "info 1 2"),
            ShadowLog.getLogsForTag("Measurement").map { it.type to it.msg }
        )
    }

    @Test
    fun tokenTasksBecomeRequestsFragmentsOrActions() {
        val user = AuthUser("app")
        // A successful token task becomes a Task whose TokenRequest holds the token and the
        // holder's user. A failed task's exception passes through as the same instance.
        val request = c_2(UserHolder(user), 21).then(Tasks.forResult(TokenResult("tok"))) as com.google.android.gms.tasks.Task<*>
        assertEquals("tok", (request.result as TokenRequest).token)
        assertSame(user, (request.result as TokenRequest).user)
        val failure = IllegalStateException("expired")
        assertSame(failure, (c_2(UserHolder(user), 21).then(Tasks.forException<Any>(failure)) as com.google.android.gms.tasks.Task<*>).exception)

        // On success "fac=check" becomes the Uri fragment. On failure the Uri comes back
        // unchanged.
        val uri = c_2(Uri.parse("https://idp.example/cb"), 22).then(Tasks.forResult(AppCheckResult("check", AppError("offline")))) as Uri
        assertEquals("fac=check", uri.fragment)
        assertEquals("https://idp.example/cb", (c_2(Uri.parse("https://idp.example/cb"), 22).then(Tasks.forException<Any>(RuntimeException("x"))) as Uri).toString())

        val recaptcha = ComposeUtils { token -> "ran with $token" }
        // On success the token is passed to the ComposeUtils function. On failure a fixed fallback
        // string is passed instead.
        assertEquals("ran with t1", c_2(recaptcha, 23).then(Tasks.forResult("t1")))
        assertEquals("ran with NO_RECAPTCHA", c_2(recaptcha, 23).then(Tasks.forException<Any>(RuntimeException("down"))))
        // then(null) is expected to give a Task whose result is true.
        assertEquals(true, (c_2(2).then(null as Any?) as com.google.android.gms.tasks.Task<*>).result)
        val fragment = manager.ManagerFragment()
        // The string form ends with the fragment's own toString inside braces.
        assertTrue(c_2(fragment, 8).toString().endsWith("{fragment=$fragment}"))
    }
}
