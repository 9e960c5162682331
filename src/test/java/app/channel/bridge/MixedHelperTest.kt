/*
 * Exercises MixedHelper, which is built either from a single object or from an integer plus
 * optional collaborators. Each test uses one such construction and checks the behaviour those
 * arguments select, reading results from the helper's first and second fields or from the
 * collaborators passed in. Robolectric supplies real framework objects such as bitmaps, binders,
 * loopers and bundles.
 */
package app.channel.bridge

import android.graphics.Bitmap
import android.graphics.Insets
import android.os.Binder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.util.SparseIntArray
import android.view.WindowInsetsAnimation
import api.ApiResult
import app.availability.ApiAvailabilityChecker
import app.bitmap.ByteArrayPool
import app.cache.Key
import app.card.BoundsHolder
import app.channel.reply.Responder
import app.coordinates.Owner
import app.diskcache.WriteLock
import app.factory.ClientFactory
import app.input.Response
import app.installations.AppHost
import app.installations.AppLogger
import app.installations.Identity
import app.installations.MeasurementService
import app.installations.TriggerRecord
import app.layout.NodeList
import app.layout.RootCoordinates
import app.objects.ObjectPool
import app.pointer.EventRecord
import app.pointer.NodeTree
import app.pointer.PointerEvent
import app.pointer.PointerNode
import app.registry.TypeRegistration
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.g_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MixedHelperTest {

    @Test
    fun stringHelperListsNamedEntries() {
        val helper = MixedHelper(Any())
        helper.add(1, "a")
        helper.add(null, "b")
        // The prefix is the wrapped object's simple class name, Object for Any(). Entries keep
        // insertion order, and a null value prints as null.
        assertEquals("Object{a=1, b=null}", helper.toString())
        val text = ApiResult("token", Status(0)).toString()
        // Only the ends of ApiResult's text are pinned, because the middle is Status's own
        // rendering.
        assertTrue(text, text.startsWith("ApiResult{status=") && text.endsWith(", result=token}"))
    }

    @Test
    fun bitmapPoolStrategyReusesBitmapsByShape() {
        val helper = MixedHelper(12)
        val bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888)
        helper.put(bitmap)
        // A 20x10 bitmap holds the same 800 bytes as 10x20 but is expected to miss, because the
        // pool matches width, height and config rather than byte size.
        assertNull(helper.get(20, 10, Bitmap.Config.ARGB_8888))
        assertSame(bitmap, helper.get(10, 20, Bitmap.Config.ARGB_8888))
        // A hit removes the bitmap from the pool, so the same request misses next time.
        assertNull(helper.get(10, 20, Bitmap.Config.ARGB_8888))
        helper.put(bitmap)
        // removeLast is expected to return the bitmap that was just put back.
        assertSame(bitmap, helper.removeLast())
        assertEquals("[10x20], ARGB_8888", helper.logBitmap(bitmap))
        // 10 × 20 pixels × 4 bytes per ARGB_8888 pixel = 800.
        assertEquals(800, helper.getSize(bitmap))
        assertTrue(helper.toString().startsWith("AttributeStrategy:\n  "))
    }

    @Test
    fun safeKeyIsTheCachedSha256OfTheKey() {
        val helper = MixedHelper(14)
        var updates = 0
        val key = object : Key {
            override fun update(digest: MessageDigest) {
                updates++
                digest.update("photo.png".toByteArray())
            }
        }
        // The expected key is computed independently here: the SHA-256 of the bytes the key
        // writes, each byte as two lowercase hex digits.
        val expected = MessageDigest.getInstance("SHA-256").digest("photo.png".toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals(expected, helper.getSafeKey(key))
        assertEquals(expected, helper.getSafeKey(key))
        // The second call must be served from the cache, so the key's update runs only once.
        assertEquals(1, updates)
    }

    @Test
    fun writeLockIsReleasedOncePerInterestedThread() {
        val helper = MixedHelper(13)
        val locks = helper.first as MutableMap<String, WriteLock>
        val lock = WriteLock()
        // The lock is taken twice for a hold count of 2, matching the two interested threads set
        // next.
        lock.lock.lock()
        lock.lock.lock()
        lock.interestedThreads = 2
        locks["k"] = lock
        // The first release only lowers the count to 1; the lock stays in the map.
        helper.release("k")
        assertEquals(1, lock.interestedThreads)
        assertSame(lock, locks["k"])
        // The last release removes the entry, leaves the lock unheld and returns it to the pool
        // kept in second.
        helper.release("k")
        assertFalse(locks.containsKey("k"))
        assertFalse(lock.lock.isHeldByCurrentThread)
        assertTrue((helper.second as ObjectPool).queue.contains(lock))
        // Releasing a key that is no longer in the map is expected to throw NullPointerException.
        assertThrows(NullPointerException::class.java) { helper.release("k") }
        locks["idle"] = WriteLock()
        // A fresh, never-locked WriteLock is expected to make release throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { helper.release("idle") }
    }

    @Test
    fun decoderRegistryListsFollowBucketOrder() {
        val helper = MixedHelper(17)
        val gif = helper.getOrAddEntries("Gif")
        // The same bucket name always yields the same list.
        assertSame(gif, helper.getOrAddEntries("Gif"))
        helper.getOrAddEntries("Bitmap").add(TypeRegistration(java.io.InputStream::class.java, Bitmap::class.java))
        gif.add(TypeRegistration(Any::class.java, String::class.java))
        gif.add(TypeRegistration(Any::class.java, Bitmap::class.java))
        // Gif was created first, so its String and Bitmap come before the Bitmap bucket's entry.
        // That entry adds nothing new, because a ByteArrayInputStream matches both the Any and the
        // InputStream registrations and each resource class appears once.
        assertEquals(
            listOf(String::class.java, Bitmap::class.java),
            helper.getResourceClasses(java.io.ByteArrayInputStream::class.java, Any::class.java)
        )
        // Asking for CharSequence keeps only String, and a plain Any source does not match the
        // InputStream registration.
        assertEquals(listOf(String::class.java), helper.getResourceClasses(Any::class.java, CharSequence::class.java))
    }

    @Test
    fun byteArraysComeFromThePoolWhenThereIsOne() {
        // With no pool, the array has exactly the requested size.
        assertEquals(7, MixedHelper(20, null, null).obtainByteArray(7).size)
        val pooled = ByteArray(16)
        val pool = object : ByteArrayPool {
            override fun get(size: Int, type: Class<*>): Any = pooled
        }
        // With a pool, the pool's array comes back as is: 16 bytes for a request of 7.
        assertSame(pooled, MixedHelper(20, null, pool).obtainByteArray(7))
    }

    @Test
    fun availabilityIsCachedPerMinimumVersion() {
        val asked = ArrayList<Int>()
        val checker = object : ApiAvailabilityChecker {
            override fun isAvailable(context: android.content.Context, minApkVersion: Int): Int {
                asked += minApkVersion
                // Versions above 100 report 2; all others report 0.
                return if (minApkVersion > 100) 2 else 0
            }
        }
        val client = { version: Int, required: Boolean ->
            object : g_2 {
                override fun requiresGooglePlayServices() = required
                override fun getMinApkVersion() = version
            }
        }
        val helper = MixedHelper(27, SparseIntArray(), checker)
        val context = RuntimeEnvironment.getApplication()
        // A client that does not require the services gets 0 without the checker being asked.
        assertEquals(0, helper.getClientAvailability(context, client(300, false)))
        assertEquals(0, helper.getClientAvailability(context, client(90, true)))
        // 80 is expected to be answered without asking the checker once 90 has succeeded, as the
        // recorded asks show.
        assertEquals(0, helper.getClientAvailability(context, client(80, true)))
        assertEquals(2, helper.getClientAvailability(context, client(200, true)))
        assertEquals(2, helper.getClientAvailability(context, client(200, true)))
        // Only 90 and the first 200 reached the checker; the repeated 200 was answered from the
        // SparseIntArray.
        assertEquals(listOf(90, 200), asked)
    }

    @Test
    fun shadowPaddingAddsContentPadding() {
        val card = BoundsHolder(true)
        card.contentPadding.set(8, 8, 8, 8)
        val helper = MixedHelper(card)
        helper.setShadowPadding(4, 5, 6, 7)
        assertEquals(android.graphics.Rect(4, 5, 6, 7), card.shadowBounds)
        // Padding is shadow plus content padding: 4+8=12, 5+8=13, 6+8=14, 7+8=15.
        assertEquals(android.graphics.Rect(12, 13, 14, 15), card.padding)
        assertTrue(helper.preventCornerOverlap)
    }

    @Test
    fun permissionRequestRepliesOnTheChannel() {
        val replies = ArrayList<Any?>()
        val responder = object : Responder {
            override fun success(result: Any?) {
                replies += result
            }

            override fun error(details: String?, code: String, message: String?) {
                replies.add(listOf(details, code, message))
            }
        }
        val helper = MixedHelper(20, responder, null)
        // complete(true) is expected to send success(true) first.
        helper.complete(true)
        helper.requestInProgress()
        // The error arrives as details, code, message, with null details.
        assertEquals(
            listOf(true, listOf(null, "permissionRequestInProgress", "Another permission request is already in progress")),
            replies
        )
    }

    /**
     * A bare Response whose name only tells nodes apart in assertions.
     */
    private class Node(val name: String) : Response

    @Test
    fun hitPathReusesMatchingNodesAndDispatchesToThem() {
        val helper = MixedHelper(object : RootCoordinates {})
        val a = Node("a")
        val b = Node("b")
        helper.addHitPath(1, NodeList(listOf(a, b)))
        // The second path shares a and b with the first, so they are expected to be reused, with c
        // added under b.
        helper.addHitPath(2, NodeList(listOf(a, b, Node("c"))))
        val root = helper.second as NodeTree
        assertEquals(1, root.children.size)
        val first = root.children[0]
        assertSame(a, first.node)
        assertTrue(first.isIn)
        assertTrue(first.pointerIds.contains(PointerEvent(1)) && first.pointerIds.contains(PointerEvent(2)))
        // c sits two levels under a: a → b → c.
        assertEquals("c", (first.children[0].children[0].node as Node).name)

        val owner = object : Owner {}
        // Pointer 2 is in the tree, so dispatch is expected to report true; pointer 9, or an empty
        // tree, gives false.
        assertTrue(MixedHelper(3, owner, root).dispatchChanges(EventRecord(mapOf(2L to "move")), true))
        assertFalse(MixedHelper(3, owner, root).dispatchChanges(EventRecord(mapOf(9L to "move")), true))
        assertFalse(MixedHelper(3, owner, NodeTree()).dispatchChanges(EventRecord(mapOf(1L to "down")), true))
    }

    @Test
    fun insetBoundsPrintBothEnds() {
        val bounds = WindowInsetsAnimation.Bounds(Insets.of(1, 2, 3, 4), Insets.of(5, 6, 7, 8))
        // lower and upper are separated by a space with no comma.
        assertEquals(
            "Bounds{lower=Insets{left=1, top=2, right=3, bottom=4} upper=Insets{left=5, top=6, right=7, bottom=8}}",
            MixedHelper(bounds).toString()
        )
    }

    @Test
    fun settingsGetDefaultMapperAndMainLooper() {
        val helper = MixedHelper(20, null, null)
        // With null collaborators, the settings get a ClientFactory mapper and the main looper,
        // and the helper keeps that same mapper in first.
        val settings = helper.buildSettings()
        assertTrue(settings.mapper is ClientFactory)
        assertSame(Looper.getMainLooper(), settings.looper)
        assertSame(settings.mapper, helper.first)
    }

    @Test
    fun binderPicksTheMessengerByDescriptor() {
        val binder = Binder()
        // The descriptor alone picks the wrapper: android.os.IMessenger yields a Messenger.
        binder.attachInterface(null, "android.os.IMessenger")
        assertTrue(MixedHelper(binder).first is Messenger)
        val other = Binder()
        other.attachInterface(null, "other")
        // Any other descriptor is expected to make the constructor itself throw RemoteException.
        assertThrows(RemoteException::class.java) { MixedHelper(other) }
    }

    @Test
    fun interceptorFailureIsLoggedNotThrown() {
        val host = AppHost(AppLogger())
        val service = AppMeasurementDynamiteService()
        service.a = host
        val interceptor = com.google.android.gms.internal.measurement.zzdw { _, _, _, _ -> throw RemoteException("gone") }
        // There is no assertion: the test passes as long as interceptEvent returns even though the
        // interceptor throws RemoteException.
        MixedHelper(20, interceptor, service).interceptEvent("app", "purchase", android.os.Bundle(), 1L)
    }

    @Test
    fun triggerFailuresRetryBackOffOrDropTheUri() {
        val service = MeasurementService(AppHost(AppLogger()), Identity("app-1"))
        val trigger = TriggerRecord(7, 1234L)
        val helper = MixedHelper(20, trigger, service)

        // A background-restricted failure marks the service as transiently failing, queues the
        // trigger and sets a 1-second delay without scheduling a retry task.
        helper.onTriggerFailure(IllegalStateException("Background restricted"))
        assertTrue(service.transientFailure)
        assertEquals(1, service.retryDelaySeconds)
        assertEquals(1, service.pendingTriggers().size)
        assertNull(service.retryTask)

        helper.onTriggerFailure(RuntimeException("timeout"))
        // Other failures schedule a retry after the current delay in milliseconds (1 s → 1000),
        // then raise the delay by one second, so the next failure waits 2000.
        assertEquals(1000L, service.retryTask!!.delayMillis)
        assertEquals(2, service.retryDelaySeconds)
        helper.onTriggerFailure(RuntimeException("timeout"))
        assertEquals(2000L, service.retryTask!!.delayMillis)
        // Each of the three failures so far has queued the trigger again.
        assertEquals(3, service.pendingTriggers().size)

        // A SecurityException pushes the trigger's source 7 and timestamp 1234 to storage, resets
        // the delay to 1 and flushes once.
        helper.onTriggerFailure(SecurityException("no permission"))
        val pushed = service.storage().helper.pushed!!
        assertArrayEquals(intArrayOf(7), pushed.getIntArray("uriSources"))
        assertArrayEquals(longArrayOf(1234L), pushed.getLongArray("uriTimestamps"))
        assertEquals(1, service.retryDelaySeconds)
        assertEquals(1, service.flushes)
    }
}
