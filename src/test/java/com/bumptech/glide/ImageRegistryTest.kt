/*
 * Builds m_2 objects and checks three things through the results and exceptions the tests expect:
 * model-loader lookup after registration, the order of decoder buckets, and the event built by the
 * no-argument form from its set fields. Loaders and decoders are registered through b and d, and
 * then read back through h and the field c.
 */
package com.bumptech.glide

import android.net.Uri
import android.os.ParcelFileDescriptor
import app.channel.bridge.MixedHelper
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import encoding.Encoding
import java.io.InputStream
import model.AssetLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import provider.DecoderEntry
import transport.EncodedPayload

@RunWith(RobolectricTestRunner::class)
class ImageRegistryTest {

    @Test
    fun registersLoadersInOrderAndReturnsThoseThatHandleTheModel() {
        val registry = m_2(0)
        val assets = RuntimeEnvironment.getApplication().assets
        val first = c_2(assets, 0)
        val second = c_2(assets, 1)
        // With only the InputStream loader registered, h on a web Uri is expected to throw l_2.
        registry.b(Uri::class.java, InputStream::class.java, first)
        assertThrows(l_2::class.java) { registry.h(Uri.parse("https://example.test/logo.png")) }
        registry.b(Uri::class.java, ParcelFileDescriptor::class.java, second)
        // After the ParcelFileDescriptor loader is added, an asset file Uri returns both loaders,
        // in registration order, as their factory fields show.
        val loaders = registry.h(Uri.parse("file:///android_asset/logo.png"))
        assertEquals(listOf(first, second), loaders.map { (it as AssetLoader).factory })
        // A String model has no registered loader, so h throws l_2, and so does g().
        assertThrows(l_2::class.java) { registry.h("no loader for text") }
        assertThrows(l_2::class.java) { registry.g() }
    }

    @Test
    fun decodersGoToTheirBucketsWithTheKnownBucketsFirst() {
        val registry = m_2(0)
        val decoder = object : ResourceDecoder<String, String> {
            override fun handles(source: String, options: Options) = true
            override fun decode(source: String, width: Int, height: Int, options: Options): Resource<String>? = null
        }
        // The new "Custom" bucket goes after the five buckets present from construction, which
        // keep their order. Its entries hold exactly the decoder passed in.
        registry.d(decoder, String::class.java, String::class.java, "Custom")
        val decoders = registry.c as MixedHelper
        assertEquals(listOf("legacy_prepend_all", "Gif", "Bitmap", "BitmapDrawable", "legacy_append", "Custom"), decoders.first)
        assertEquals(listOf(decoder), decoders.getOrAddEntries("Custom").map { (it as DecoderEntry).decoder })
    }

    @Test
    fun eventBuilderBuildsTheEventItsFieldsGiveOrNamesWhatIsMissing() {
        val builder = m_2()
        // a(...) is expected to throw until a map is assigned to f. Building with nothing set
        // names all five missing properties in one message, and k(null) throws
        // NullPointerException.
        assertThrows(IllegalStateException::class.java) { builder.a("os", "android") }
        assertEquals("Missing required properties: transportName encodedPayload eventMillis uptimeMillis autoMetadata",
            assertThrows(IllegalStateException::class.java) { builder.f() }.message)
        assertThrows(NullPointerException::class.java) { builder.k(null) }
        val payload = EncodedPayload(Encoding("json"), byteArrayOf(1))
        builder.a = "metrics"
        builder.k(payload)
        builder.d = 10L
        builder.e = 20L
        builder.f = HashMap<String, String>()
        builder.a("os", "android")
        val event = builder.f()
        // With all five fields set, the event carries each value, including the "os" pair added
        // through a().
        assertEquals(listOf("metrics", payload, 10L, 20L, mapOf("os" to "android")),
            listOf(event.transportName, event.payload, event.eventMillis, event.uptimeMillis, event.autoMetadata))
    }
}
