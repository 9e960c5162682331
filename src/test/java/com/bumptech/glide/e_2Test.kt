/*
 * Tests e_2's companion helpers one by one under Robolectric, so they run on real Android views,
 * parcels, SQLite and billing-library objects. The helpers cover coroutine contexts and state
 * flows, bit and byte packing, argument and index checks, error wrapping, table setup,
 * serialization lookups, billing conversions and RecyclerView scrollbar math. Each test builds its
 * own inputs, so no test reads what another sets up. Some helpers are reached as extensions
 * imported from the companion instead of through the e_2 prefix.
 */
package com.bumptech.glide

import analytics.LogMonitor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.gestures.ScrollableState
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.channel.ChannelArgs
import com.bumptech.glide.e_2.Companion.D0
import com.bumptech.glide.e_2.Companion.Q0
import com.bumptech.glide.e_2.Companion.findDeserializer
import com.bumptech.glide.e_2.Companion.findSerializer
import com.bumptech.glide.e_2.Companion.u0
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.material.shape.CutCornerTreatment
import messages.BillingResponseMessage
import messages.PurchaseMessage
import messages.PurchaseStateMessage
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.json.JSONObject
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
import java.math.RoundingMode

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
class e_2Test {
    @Test
    fun contextPlusKeepsBothAndEmptyReturnsBase() {
        val base = Dispatchers.IO
        val joined = e_2.combineContexts(base, CoroutineName("x"))
        assertEquals("x", joined[CoroutineName]!!.name)
        // Dispatchers.IO's key is the continuation-interceptor key, so this checks that the
        // dispatcher survives the join.
        assertSame(base, joined[Dispatchers.IO.key])
        // Adding an empty context gives back the very same base instance, not a copy.
        assertSame(base, e_2.combineContexts(base, kotlin.coroutines.EmptyCoroutineContext))
    }

    @Test
    fun singleOrListAddPromotesTheSecondValue() {
        // With nothing stored yet, the value itself is returned, not a one-element list.
        assertEquals("a", e_2.addToSingleOrList(null, "a"))
        val list = e_2.addToSingleOrList("a", "b")
        assertEquals(listOf("a", "b"), list)
        // A list already held is appended to in place and returned. Anyone keeping the earlier
        // reference also sees "c", as the next line checks.
        assertSame(list, e_2.addToSingleOrList(list, "c"))
        assertEquals(listOf("a", "b", "c"), list)
    }

    @Test
    fun applicationComesFromCreationExtras() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, e_2.requireApplication(MutableCreationExtras().apply { set(APPLICATION_KEY, app) }))
        // Creation extras without APPLICATION_KEY are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { e_2.requireApplication(MutableCreationExtras()) }
    }

    @Test
    fun publishableKeyRejectsBlankAndSecretKeys() {
        e_2.validatePublishableKey("pk_test_1")
        // Blank, null and sk_-prefixed keys are each rejected with IllegalArgumentException. The
        // pk_ key passes without throwing.
        assertThrows(IllegalArgumentException::class.java) { e_2.validatePublishableKey(" ") }
        assertThrows(IllegalArgumentException::class.java) { e_2.validatePublishableKey(null) }
        assertThrows(IllegalArgumentException::class.java) { e_2.validatePublishableKey("sk_live_1") }
    }

    @Test
    fun scrollByReturnsTheConsumedDistance() = runBlocking {
        // This state consumes half of each delta, so a 10f request reports 5f: the consumed
        // distance, not the requested one.
        assertEquals(5f, e_2.scrollBy(ScrollableState { it / 2 }, 10f))
    }

    @Test
    fun parentElevationSumsTheAncestors() {
        val context = RuntimeEnvironment.getApplication()
        val outer = FrameLayout(context).apply { elevation = 4f }
        val inner = FrameLayout(context).apply { elevation = 2f }
        val view = View(context)
        outer.addView(inner)
        inner.addView(view)
        val drawable = object : MaterialShapeDrawable() {
            override fun isElevationOverlayEnabled() = true
        }
        // The drawable should get 4 + 2 = 6, the sum of both ancestors' elevations. The view
        // itself has none to add.
        e_2.setParentAbsoluteElevation(view, drawable)
        assertEquals(6f, drawable.parentAbsoluteElevation)
    }

    @Test
    fun tooltipTextIsSetOnTheView() {
        val view = View(RuntimeEnvironment.getApplication())
        e_2.setTooltipText(view, "hint")
        assertEquals("hint", view.tooltipText)
    }

    @Test
    fun readOnlyStateFlowHoldsTheValue() {
        val flow = e_2.readOnlyStateFlow(3)
        assertEquals(3, flow.value)
        // The returned flow cannot be cast back to MutableStateFlow and set by its readers.
        assertFalse(flow is MutableStateFlow<*>)
    }

    @Test
    fun onlyFatalErrorsAreRethrown() {
        // Non-fatal throwables return normally. OutOfMemoryError and NoClassDefFoundError are
        // thrown again.
        e_2.throwIfFatal(IllegalStateException())
        assertThrows(OutOfMemoryError::class.java) { e_2.throwIfFatal(OutOfMemoryError()) }
        assertThrows(NoClassDefFoundError::class.java) { e_2.throwIfFatal(NoClassDefFoundError()) }
    }

    @Test
    fun bitHelpers() {
        val chars = CharArray(4)
        "abcdef".Q0(chars, 1, 2, 5)
        // With arguments 1, 2 and 5, "c" (string index 2) lands at array index 1, "f" (index 5) is
        // left out, and index 0 keeps the zero char.
        assertArrayEquals(charArrayOf('\u0000', 'c', 'd', 'e'), chars)
        // -1L read as unsigned is 2^64 - 1. The nearest double is 2^64, which is
        // 1.8446744073709552E19.
        assertEquals(1.8446744073709552E19, e_2.ulongToDouble(-1L), 0.0)
        // 1f has the bits 0x3F800000 and sits in the high half. 2f has 0x40000000 and sits in the
        // low half.
        assertEquals(0x3F80000040000000L, e_2.packFloats(1f, 2f))
        // -1f is 0xBF800000. Its sign bit stays in the low half and does not spread into the high
        // half, so the low word is not sign-extended.
        assertEquals(0x3F800000BF800000L.toLong(), e_2.packFloats(1f, -1f))
        val bytes = ByteArray(5)
        e_2.putIntLittleEndian(bytes, 0x12345678, 1)
        // Written at offset 1, the lowest byte 0x78 comes first, and byte 0 stays untouched.
        assertArrayEquals(byteArrayOf(0, 0x78, 0x56, 0x34, 0x12), bytes)
        assertEquals(0x12345678, e_2.readLittleEndianInt(bytes, 1))
        // Four 0xFF bytes read back as -1, so the result is a signed 32-bit int.
        assertEquals(-1, e_2.readLittleEndianInt(byteArrayOf(-1, -1, -1, -1), 0))
    }

    @Test
    fun lineLimitsAndIndexChecks() {
        e_2.validateMinMaxLines(3, 3)
        // Zero lines are rejected, and so is a minimum above the maximum.
        assertThrows(IllegalArgumentException::class.java) { e_2.validateMinMaxLines(0, 0) }
        assertThrows(IllegalArgumentException::class.java) { e_2.validateMinMaxLines(4, 3) }
        e_2.checkElementIndex(4, 5)
        // Element indexes run from 0 to size - 1, so 5 fails for size 5. Position indexes run from
        // 0 to size, so 5 passes and 6 fails.
        assertThrows(IndexOutOfBoundsException::class.java) { e_2.checkElementIndex(5, 5) }
        e_2.checkPositionIndex(5, 5)
        assertThrows(IndexOutOfBoundsException::class.java) { e_2.checkPositionIndex(6, 5) }
        // An empty range at the very end is allowed. An end past size throws
        // IndexOutOfBoundsException, while from > to throws IllegalArgumentException instead.
        e_2.checkRangeIndexes(5, 5, 5)
        assertThrows(IndexOutOfBoundsException::class.java) { e_2.checkRangeIndexes(0, 6, 5) }
        assertThrows(IllegalArgumentException::class.java) { e_2.checkRangeIndexes(3, 2, 5) }
        e_2.requireEmpty(emptyList<Any>())
        assertThrows(ClassCastException::class.java) { e_2.requireEmpty(listOf("x")) }
    }

    @Test
    fun errorTripleForChannelAndOtherErrors() {
        // ChannelArgs is built as details, code, message, but the triple comes back as code,
        // message, details.
        assertEquals(listOf("code", "message", "details"), e_2.wrapError(ChannelArgs("details", "code", "message")))
        val other = e_2.wrapError(IllegalStateException("bad"))
        // Any other throwable gives its toString, then its simple class name, then its cause and
        // stack trace as one string.
        assertEquals("java.lang.IllegalStateException: bad", other[0])
        assertEquals("IllegalStateException", other[1])
        assertTrue((other[2] as String).startsWith("Cause: null, Stacktrace: "))
    }

    @Test
    fun tableIsCreatedCheckedAndUpgradedOnARealDatabase() {
        // The database directory is created first so openOrCreateDatabase can make the file.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("events.db").apply { parentFile!!.mkdirs() }
        val database = SQLiteDatabase.openOrCreateDatabase(file, null)
        val monitor = LogMonitor()
        // The create statement builds id and name. The column list keeps a trailing comma. The
        // pair, a column name and its ALTER statement, adds extra, which the next query would fail
        // without.
        e_2.createOrUpgradeTable(monitor, database, "events", "CREATE TABLE events (id INTEGER, name TEXT)", "id,name,", arrayOf("extra", "ALTER TABLE events ADD COLUMN extra TEXT"))
        database.rawQuery("SELECT id, name, extra FROM events", null).close()
        assertThrows(SQLiteException::class.java) {
            // With no create statement and no upgrade pairs, a listed column the table lacks ends
            // in SQLiteException.
            e_2.createOrUpgradeTable(monitor, database, "events", "", "id,missing", null)
        }
        e_2.restrictToOwner(monitor, database)
        // The test only expects the owner to keep read and write access after the permissions are
        // narrowed.
        assertTrue(file.canRead() && file.canWrite())
        database.close()
    }

    @Test
    fun queryParamsSkipNullValues() {
        // A null value drops its key entirely. An empty map leaves the URL without a '?'.
        assertEquals("https://x.test/p?a=1", e_2.appendQueryParameters(mapOf("a" to "1", "b" to null), "https://x.test/p"))
        assertEquals("https://x.test/p", e_2.appendQueryParameters(emptyMap(), "https://x.test/p"))
    }

    @Test
    fun combinedFlowsReadCurrentValuesAndEmitCombinations() = runBlocking {
        val a = MutableStateFlow<Any?>(1)
        val b = MutableStateFlow<Any?>(2)
        // combineStates takes the flows first and the transform last for two to four flows. The
        // five-flow form takes the transform first.
        val sum2 = e_2.combineStates(a, b) { x, y -> (x as Int) + (y as Int) }
        val sum3 = e_2.combineStates(a, b, a) { x, y, z -> (x as Int) + (y as Int) + (z as Int) }
        val sum4 = e_2.combineStates(a, b, a, b) { x, y, z, w -> (x as Int) + (y as Int) + (z as Int) + (w as Int) }
        val sum5 = e_2.combineStates({ x, y, z, w, v -> listOf(x, y, z, w, v).sumOf { it as Int } }, a, b, a, b, a)
        a.value = 10
        // After a = 10 and b = 2, the values are 10+2 = 12, 10+2+10 = 22, 10+2+10+2 = 24 and
        // 10+2+10+2+10 = 34. value is read without any collector running.
        assertEquals(listOf(12, 22, 24, 34), listOf(sum2.value, sum3.value, sum4.value, sum5.value))
        assertEquals(12, sum2.first())
        assertEquals(34, sum5.first())
    }

    @Test
    fun mappedStateFlowsReadThroughTheTransform() = runBlocking {
        val source = MutableStateFlow<Any?>(2)
        val doubled = source.D0 { (it as Int) * 2 }
        val tripled = source.u0 { (it as Int) * 3 }
        source.value = 5
        assertEquals(10, doubled.value)
        assertEquals(15, tripled.value)
        // Both value and first() see the source's latest value pushed through the transform: 5 * 2
        // = 10 and 5 * 3 = 15.
        assertEquals(10, doubled.first())
    }

    @Test
    fun cornerTreatmentByFamily() {
        assertTrue(e_2.createCornerTreatment(1) is CutCornerTreatment)
        assertTrue(e_2.createCornerTreatment(0) is RoundedCornerTreatment)
        // Only 1 selects the cut corner. 0 and any other value, such as 7, fall back to rounded.
        assertTrue(e_2.createCornerTreatment(7) is RoundedCornerTreatment)
    }

    @Test
    fun parcelBytesAreUnmarshalled() {
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putString("k", "v") })
        // writeBundle's layout is what Bundle.CREATOR reads back. The bytes are taken before
        // recycle so the parcel can be returned to its pool.
        val bytes = parcel.marshall()
        parcel.recycle()
        val bundle = e_2.unmarshallParcelable(bytes, Bundle.CREATOR) as Bundle
        assertEquals("v", bundle.getString("k"))
        // Without a creator, the same bytes end in NullPointerException.
        assertThrows(NullPointerException::class.java) { e_2.unmarshallParcelable(bytes, null) }
    }

    @Test
    fun roundingDivision() {
        // -7 / 2 is -3.5. DOWN rounds toward zero to -3, and FLOOR rounds toward negative infinity
        // to -4.
        assertEquals(-3, e_2.divide(-7, 2, RoundingMode.DOWN))
        assertEquals(-4, e_2.divide(-7, 2, RoundingMode.FLOOR))
        // For the tie 3.5, HALF_EVEN picks the even 4 and HALF_DOWN picks 3. For 2.5, HALF_EVEN
        // picks 2.
        assertEquals(4, e_2.divide(7, 2, RoundingMode.HALF_EVEN))
        assertEquals(3, e_2.divide(7, 2, RoundingMode.HALF_DOWN))
        assertEquals(2, e_2.divide(5, 2, RoundingMode.HALF_EVEN))
        // 8 / 3 is about 2.67, not a tie, so HALF_DOWN still rounds to the nearest value, 3.
        assertEquals(3, e_2.divide(8, 3, RoundingMode.HALF_DOWN))
        // A zero divisor throws ArithmeticException whatever the mode.
        assertThrows(ArithmeticException::class.java) { e_2.divide(1, 0, RoundingMode.UP) }
    }

    @Test
    fun nullableEncodeMarksPresentValues() {
        val calls = ArrayList<String>()
        val encoder = object : AbstractEncoder() {
            override val serializersModule = EmptySerializersModule()
            override fun encodeNull() { calls.add("null") }
            override fun encodeNotNullMark() { calls.add("mark") }
            override fun encodeString(value: String) { calls.add(value) }
        }
        @Suppress("UNCHECKED_CAST")
        val serializer = String.serializer() as kotlinx.serialization.KSerializer<Any?>
        e_2.encodeNullable(encoder, serializer, null)
        e_2.encodeNullable(encoder, serializer, "v")
        // Null writes only the null marker. A present value writes the not-null mark first, then
        // the value.
        assertEquals(listOf("null", "mark", "v"), calls)
    }

    @Test
    fun jsonBuilderChecksSettingsAfterTheAction() {
        val json = e_2.buildJson { it.prettyPrint = true; it.prettyPrintIndent = "  " }
        // With prettyPrint on, the two-space indent puts each entry on its own indented line.
        assertEquals("{\n  \"a\": 1\n}", json.encodeToString(mapOf("a" to 1)))
        // These rejections match the library's own builder rules. A custom indent needs
        // prettyPrint, and a class discriminator cannot be set together with array polymorphism.
        assertThrows(IllegalArgumentException::class.java) { e_2.buildJson { it.prettyPrintIndent = "  " } }
        assertThrows(IllegalArgumentException::class.java) {
            e_2.buildJson { it.useArrayPolymorphism = true; it.classDiscriminator = "kind" }
        }
    }

    @Test
    fun equalsTreatsNullsAlike() {
        assertTrue(e_2.objectsEqual(null, null))
        assertFalse(e_2.objectsEqual(null, "a"))
        // Equality uses equals, not identity: a freshly built "a" equals the literal.
        assertTrue(e_2.objectsEqual("a", String(charArrayOf('a'))))
    }

    @Test
    fun sdkCheckFollowsTheRunningVersion() {
        // The test expects true on the SDK level it runs under.
        assertTrue(e_2.BUILD_VERSION_ROOT_VIEW_DISPLAY_ROTATION())
    }

    @Test
    fun clientConfigIsParsed() {
        val config = e_2.parseClientConfig(
            JSONObject("""{"first_name":"Ann","pay_now_name":"Now","pay_later_name":"Later","payment_method_categories":"card,bank,card","custom_payment_methods":""}""")
        )
        assertEquals("Ann", config.firstName)
        assertNull(config.lastName)
        assertEquals("Now", config.payNowName)
        assertEquals("Later", config.payLaterName)
        // Duplicates in the comma list collapse, so "card,bank,card" becomes two entries.
        assertEquals(setOf("card", "bank"), config.paymentMethodCategories)
        // An empty string gives an empty set, not a set holding "".
        assertEquals(emptySet<String>(), config.customPaymentMethods)
    }

    @Test
    fun polymorphicSerializersAreFoundInTheModule() {
        val module = SerializersModule { polymorphic(Any::class) { subclass(String::class) } }
        val base = PolymorphicSerializer(Any::class)
        val encoder = object : AbstractEncoder() { override val serializersModule = module }
        val decoder = object : AbstractDecoder() {
            override val serializersModule = module
            // AbstractDecoder leaves decodeElementIndex abstract. DECODE_DONE is enough here
            // because nothing is actually decoded.
            override fun decodeElementIndex(descriptor: SerialDescriptor) = CompositeDecoder.DECODE_DONE
        }
        // Only String is registered under Any. A String value finds its serializer, while an Int
        // finds none and throws.
        assertEquals(String.serializer().descriptor, base.findSerializer(encoder, "s").descriptor)
        assertThrows(SerializationException::class.java) { base.findSerializer(encoder, 1) }
        // Deserializers are found by serial name, so "kotlin.String" matches and an unknown name
        // throws.
        assertEquals(String.serializer().descriptor, base.findDeserializer(decoder, "kotlin.String").descriptor)
        assertThrows(SerializationException::class.java) { base.findDeserializer(decoder, "Other") }
    }

    @Test
    fun fragmentContainersAreFoundDepthFirst() {
        val context = RuntimeEnvironment.getApplication()
        val root = FrameLayout(context)
        val nested = FrameLayout(context)
        val first = FragmentContainerView(context)
        val second = FragmentContainerView(context)
        root.addView(nested)
        nested.addView(first)
        root.addView(second)
        val found = ArrayList<FragmentContainerView>()
        e_2.forEachFragmentContainer(root) { found.add(it) }
        // first sits inside nested, which was added before second, so a depth-first walk reports
        // first before second. The FrameLayouts themselves are not reported.
        assertEquals(listOf(first, second), found)
    }

    @Test
    fun productTypesMapBothWaysAndBuildBillingProducts() {
        assertEquals(vb.x_2.SUBS, e_2.R0("subs"))
        // Only "subs" maps to SUBS. Any other string falls back to INAPP.
        assertEquals(vb.x_2.INAPP, e_2.R0("other"))
        assertEquals("subs", e_2.T0(vb.x_2.SUBS))
        assertEquals("inapp", e_2.T0(vb.x_2.INAPP))
        val same = e_2.S0(listOf(vb.D_2("a", vb.x_2.SUBS), vb.D_2("b", vb.x_2.SUBS)))
        QueryProductDetailsParams.newBuilder().setProductList(same).build()
        val mixed = e_2.S0(listOf(vb.D_2("a", vb.x_2.SUBS), vb.D_2("b", vb.x_2.INAPP)))
        // The billing library's builder rejects a product list that mixes types. This checks that
        // each converted product keeps its own type.
        assertThrows(IllegalArgumentException::class.java) { QueryProductDetailsParams.newBuilder().setProductList(mixed).build() }
    }

    @Test
    fun billingResultsAndPurchasesBecomeMessages() {
        val result = e_2.w0(BillingResult.newBuilder().setResponseCode(7).setDebugMessage("owned").build())
        // Code 7 is expected to become ITEM_ALREADY_OWNED, with the debug message carried over. An
        // unknown code, 99, becomes ERROR.
        assertEquals(BillingResponseMessage.ITEM_ALREADY_OWNED, result.responseCode)
        assertEquals("owned", result.debugMessage)
        assertEquals(BillingResponseMessage.ERROR, e_2.w0(BillingResult.newBuilder().setResponseCode(99).build()).responseCode)
        val json = """{"orderId":"","packageName":"p","purchaseToken":"t","productId":"x","purchaseState":4,"obfuscatedAccountId":"acc"}"""
        val message = e_2.x0(listOf(Purchase(json, "sig")))[0] as PurchaseMessage
        // An empty orderId comes through as null.
        assertNull(message.orderId)
        assertEquals(listOf("x"), message.products)
        // purchaseState 4 in the JSON is expected to come through as PENDING.
        assertEquals(PurchaseStateMessage.PENDING, message.purchaseState)
        assertEquals(1L, message.quantity)
        // The JSON has no quantity or acknowledged fields, so the library's defaults of 1 and true
        // come through.
        assertTrue(message.acknowledged)
        assertEquals("acc", message.accountIdentifiers!!.obfuscatedAccountId)
        assertEquals(json, message.originalJson)
        // A null purchase list gives an empty list, not null.
        assertEquals(emptyList<Any>(), e_2.x0(null))
    }

    @Test
    fun scrollbarExtentOffsetAndRange() {
        val context = RuntimeEnvironment.getApplication()
        // RecyclerView layout params are needed because the orientation helper reads decorated
        // edges through them. This child spans 30 to 130, and the last one spans 230 to 330.
        val first = View(context).apply { layoutParams = RecyclerView.LayoutParams(10, 100); layout(0, 30, 10, 130) }
        val last = View(context).apply { layoutParams = RecyclerView.LayoutParams(10, 100); layout(0, 230, 10, 330) }
        val manager = object : LinearLayoutManager(context) {
            // The child count must be non-zero, or every scrollbar value would be 0.
            override fun getChildCount() = 3
            override fun getPosition(view: View) = if (view === first) 4 else 6
            override fun getHeight() = 250
        }
        val state = object : RecyclerView.State() {
            override fun getItemCount() = 20
        }
        val helper = OrientationHelper.createVerticalHelper(manager)
        // Item mode gives 6 - 4 + 1 = 3 items. Smooth mode gives min(250, 330 - 30) = 250 pixels.
        assertEquals(3, e_2.computeScrollExtent(state, helper, first, last, manager, false))
        assertEquals(250, e_2.computeScrollExtent(state, helper, first, last, manager, true))
        // Item mode gives the first position, 4. Reversed, it gives 20 - 6 - 1 = 13.
        assertEquals(4, e_2.computeScrollOffset(state, helper, first, last, manager, false, false))
        assertEquals(13, e_2.computeScrollOffset(state, helper, first, last, manager, false, true))
        // 300 pixels over 3 items is 100 each, so 4 * 100 = 400, minus the first child's 30 pixel
        // offset, gives 370.
        assertEquals(370, e_2.computeScrollOffset(state, helper, first, last, manager, true, false))
        assertEquals(20, e_2.computeScrollRange(state, helper, first, last, manager, false))
        // Item mode gives the item count, 20. Smooth mode gives 300 / 3 * 20 = 2000. A null child
        // gives 0.
        assertEquals(2000, e_2.computeScrollRange(state, helper, first, last, manager, true))
        assertEquals(0, e_2.computeScrollRange(state, helper, null, last, manager, true))
    }

    @Test
    fun u0WritesAnIntBigEndian() {
        val buffer = okio.Buffer()
        e_2.writeIntBigEndian(0x01020384, buffer)
        // The most significant byte is written first, so the bytes come out as 01 02 03 84.
        assertEquals("01020384", buffer.readByteString().hex())
    }
}
