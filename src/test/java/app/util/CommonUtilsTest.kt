/*
 * Tests the static helpers in CommonUtils: building and resolving selection rows, parsing paths
 * and JSON, reading streams, argument checks and clamping, converting second factors, styled text,
 * typefaces, proxies and the dependency sort of components. Each test feeds small literal inputs
 * and asserts the exact result or the exception type.
 */
package app.util

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.Base64
import com.google.android.gms.internal.firebase_auth_api.zzagz
import com.google.android.gms.internal.firebase_auth_api.zzaia
import components.ComponentSpec
import components.DependencyCycleException
import components.DependencySpec
import components.ServiceType
import factors.PhoneFactor
import factors.TotpFactor
import java.io.ByteArrayInputStream
import labels.DisplayName
import org.json.JSONArray
import org.json.JSONObject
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
import payments.CustomerState
import payments.PaymentSelection
import rows.EntryRow
import rows.FirstOptionalRow
import rows.LeadingRow
import rows.SecondOptionalRow
import selection.ExternalReference
import selection.FirstOptionReference
import selection.ItemReference
import selection.SecondOptionReference
import styling.TextStyle

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {

    /**
     * One customer has a card selection and one has none, so the rows show both a real code and a
     * null one.
     */
    private val visa = CustomerState("pm_visa", PaymentSelection("card"))
    private val bank = CustomerState("pm_bank", null)

    @Test
    fun rowsAreMergedAndResolvedByReference() {
        // The rows start with LeadingRow and SecondOptionalRow, then one EntryRow per customer
        // state in input order. Each display name comes from the lambda, which is given the
        // selection code.
        val rows = CommonUtils.mergeComponents(listOf(visa, bank), false, true, { code: Any? -> DisplayName("$code") }, true, false)
        assertEquals(listOf(LeadingRow, SecondOptionalRow), rows.take(2))
        val entry = rows[2] as EntryRow
        assertEquals("card", entry.entry.displayName!!.text)
        // With no selection the lambda receives null, and "$code" turns it into the text "null".
        assertEquals("null", (rows[3] as EntryRow).entry.displayName!!.text)
        // A new but equal CustomerState finds the same row, so lookup goes by equality, not
        // identity.
        assertSame(rows[3], CommonUtils.resolveValue(ItemReference(CustomerState("pm_bank", null)), rows))
        assertSame(SecondOptionalRow, CommonUtils.resolveValue(SecondOptionReference, rows))
        // A reference whose row was not produced, an external reference and a null reference all
        // give null.
        assertNull(CommonUtils.resolveValue(FirstOptionReference, rows))
        assertNull(CommonUtils.resolveValue(ExternalReference, rows))
        assertNull(CommonUtils.resolveValue(null, listOf(FirstOptionalRow)))
        // A Reference type with no matching branch throws NoWhenBranchMatchedException instead of
        // returning null.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            CommonUtils.resolveValue(object : selection.Reference {}, listOf(FirstOptionalRow))
        }
    }

    @Test
    fun pathsLoseEmptySegments() {
        // Leading, trailing and doubled slashes collapse, and null gives "".
        assertEquals("a/b", CommonUtils.normalizePath("/a//b/"))
        assertEquals("a/b", CommonUtils.normalizePath("a/b"))
        assertEquals("", CommonUtils.normalizePath(null))
    }

    @Test
    fun optionsAndTokenPayloadsAreReadFromJson() {
        // The duplicate "card" collapses in the available set.
        val options = CommonUtils.parseOptions(JSONObject("""{"available":["card","link","card"],"selection_mandatory":true,"preferred":"link"}"""))
        assertEquals(setOf("card", "link"), options.available)
        assertTrue(options.selectionMandatory)
        assertEquals("link", options.preferred)
        // Missing keys give an empty set and a null preferred.
        val empty = CommonUtils.parseOptions(JSONObject("{}"))
        assertEquals(emptySet<String>(), empty.available)
        assertNull(empty.preferred)

        // Uses URL-safe Base64 without padding or wrapping. The middle of three dot-separated
        // parts is decoded and read as JSON.
        val payload = Base64.encodeToString("""{"sub":"app","exp":5,"aud":["a"]}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        assertEquals(mapOf("sub" to "app", "exp" to 5, "aud" to listOf("a")), CommonUtils.parseTokenPayload("head.$payload.sig"))
        // Input with no dot gives an empty map, as does the two-part input below. Here only the
        // empty string throws.
        assertEquals(emptyMap<String, Any>(), CommonUtils.parseTokenPayload("no-sections"))
        assertEquals(emptyMap<String, Any>(), CommonUtils.parseTokenPayload("a.bm90IGpzb24"))
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.parseTokenPayload("") }
    }

    @Test
    fun jsonConvertsToNestedMapsAndLists() {
        // JSON null becomes Kotlin null, and nested objects and arrays become maps and lists at
        // every depth.
        val map = CommonUtils.toMap(JSONObject("""{"a":null,"b":[1,{"c":true}]}"""))
        assertEquals(mapOf("a" to null, "b" to listOf(1, mapOf("c" to true))), map)
        assertEquals(listOf(listOf("x")), CommonUtils.toList(JSONArray("""[["x"]]""")))
    }

    @Test
    fun streamsAreReadWholeOrUpToALength() {
        // 5000 bytes of a repeating byte pattern check that a whole read returns every byte in
        // order.
        val bytes = ByteArray(5000) { it.toByte() }
        assertArrayEquals(bytes, CommonUtils.readAllBytes(ByteArrayInputStream(bytes)))
        val out = ByteArray(10)
        // When the stream ends early, readFully returns the count it read: 3 of the 10 asked for.
        assertEquals(3, CommonUtils.readFully(ByteArrayInputStream(byteArrayOf(1, 2, 3)), out, 10))
    }

    @Test
    fun valuesAreValidatedAndClamped() {
        // A valid color comes back unchanged, and a malformed one throws.
        assertEquals("#FF0000", CommonUtils.validateHexColor("#FF0000"))
        assertThrows(androidx.fragment.app.A_2::class.java) { CommonUtils.validateHexColor("red-ish") }
        // Zero is an allowed dimension, while -1 is rejected.
        CommonUtils.checkDimension(0)
        assertThrows(androidx.fragment.app.A_2::class.java) { CommonUtils.checkDimension(-1) }
        // -5 clamps up to 0. 2000000000 clamps down to 1073741823, which is Int.MAX_VALUE / 2
        // rounded down. A second argument of Int.MAX_VALUE is rejected.
        assertEquals(0, CommonUtils.clamp(-5, 0))
        assertEquals(1073741823, CommonUtils.clamp(2000000000, 0))
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.clamp(1, Int.MAX_VALUE) }
        assertEquals(4, CommonUtils.indexToValue(3))
        assertEquals(1, CommonUtils.indexToValue(9))
        assertThrows(IllegalArgumentException::class.java) { CommonUtils.checkNotEmpty("") }
        assertThrows(NullPointerException::class.java) { CommonUtils.checkNotNull(null) }
        // The thread name "main" is refused with an IllegalStateException.
        assertThrows(IllegalStateException::class.java) { CommonUtils.checkNotOnMainThread("main") }
    }

    @Test
    fun secondFactorsPreferThePhoneNumber() {
        val totp = zzaia()
        // There are three records: one with a phone number, one with TOTP info and a null number,
        // and one with no info and an empty number.
        val factors = CommonUtils.convertTotpList(
            listOf(zzagz(7, totp, "u1", "Phone", "+100"), zzagz(8, totp, "u2", "App", null), zzagz(9, null, "u3", "None", ""))
        )
        // The third record is dropped. The phone record becomes a PhoneFactor even though it also
        // carries TOTP info, and the second keeps the very same TOTP object.
        assertEquals(2, factors.size)
        assertEquals("+100", (factors[0] as PhoneFactor).phoneNumber)
        assertSame(totp, (factors[1] as TotpFactor).totpInfo)
        // Null input yields an empty list.
        assertEquals(0, CommonUtils.convertTotpList(null).size)
    }

    @Test
    fun styledTextSpansTheWholeText() {
        // The color, size and family each add one span over all three characters. "#00FF00" parses
        // as the opaque ARGB value 0xFF00FF00.
        val text = CommonUtils.buildStyledText(RuntimeEnvironment.getApplication(), "Pay", TextStyle("#00FF00", 14, "serif"))
        assertEquals(0xFF00FF00.toInt(), text.getSpans(0, 3, ForegroundColorSpan::class.java).single().foregroundColor)
        assertEquals(1, text.getSpans(0, 3, AbsoluteSizeSpan::class.java).size)
        assertEquals("serif", text.getSpans(0, 3, TypefaceSpan::class.java).single().family)
        // A null color, a size of 0 and a null family add no spans at all.
        assertEquals(0, CommonUtils.buildStyledText(RuntimeEnvironment.getApplication(), "Pay", TextStyle(null, 0, null)).getSpans(0, 3, Any::class.java).size)
    }

    @Test
    fun typefacesComeFromTheDefaultOrTheCache() {
        val assets = RuntimeEnvironment.getApplication().assets
        // A null name gives a plain typeface that is neither bold nor italic.
        val regular = CommonUtils.loadTypeface(null, assets)
        assertTrue(!regular.isBold && !regular.isItalic)
        val first = CommonUtils.loadTypeface("missing-font", assets)
        // A name not found in the assets still yields a typeface, and the second request returns
        // the cached instance.
        assertSame(first, CommonUtils.loadTypeface("missing-font", assets))
    }

    @Test
    fun proxiesAreMadeOnlyWithAHandler() {
        // With no handler, nothing is made and null is returned.
        assertNull(CommonUtils.createProxy(Runnable::class.java, null))
        // The proxy routes the Runnable's run call to the handler, which sets ran.
        var ran = false
        (CommonUtils.createProxy(Runnable::class.java) { _, _, _ -> ran = true; null } as Runnable).run()
        assertTrue(ran)
    }

    @Test
    fun componentsNeedOneProviderAndNoCycle() {
        val a = ServiceType("A")
        val b = ServiceType("B")
        // A depends on B and a component provides B, so the sort succeeds.
        val provideA = ComponentSpec(setOf(a), setOf(DependencySpec(b, 1, 0)), 0)
        val provideB = ComponentSpec(setOf(b), emptySet(), 0)
        CommonUtils.sortByDependencies(arrayListOf(provideA, provideB))
        // Two providers of A are accepted when both specs have 1 as their last argument.
        CommonUtils.sortByDependencies(arrayListOf(ComponentSpec(setOf(a), emptySet(), 1), ComponentSpec(setOf(a), emptySet(), 1)))
        // Two providers of B with 0 as their last argument are rejected.
        assertThrows(IllegalArgumentException::class.java) {
            CommonUtils.sortByDependencies(arrayListOf(provideB, ComponentSpec(setOf(b), emptySet(), 0)))
        }
        val cycleB = ComponentSpec(setOf(b), setOf(DependencySpec(a, 1, 0)), 0)
        // A and B depending on each other throws, and the exception lists both components.
        val error = assertThrows(DependencyCycleException::class.java) { CommonUtils.sortByDependencies(arrayListOf(provideA, cycleB)) }
        assertEquals(setOf(provideA, cycleB), error.components.toSet())
        // The same mutual dependency passes when one edge has 1 as its last argument.
        CommonUtils.sortByDependencies(arrayListOf(ComponentSpec(setOf(a), setOf(DependencySpec(b, 1, 1)), 0), ComponentSpec(setOf(b), setOf(DependencySpec(a, 1, 0)), 0)))
    }
}
