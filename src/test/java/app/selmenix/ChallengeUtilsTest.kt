/*
 * JUnit tests for the ChallengeUtils helpers that run without Android. They cover filter-tree
 * simplification and normal forms, byte packing and copying, null checks, lenient formatting, JSON
 * error messages, byte-string segments, object deserialization, animation state copies, AES-GCM,
 * shipping-detail parsing, payment-method codes and private-key encoding. Filter trees are built
 * with the and and or helpers and compared through shape, which turns them into nested lists so a
 * whole tree can be checked with one assertEquals. The file suppresses visibility errors so the
 * tests can reach internal library members such as the JSON lexer and segmented byte strings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selmenix

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VectorConverter
import com.stripe.android.model.StripeIntent
import common.ValueItem
import filters.EqualityFilter
import filters.FilterOp
import kotlin.time.DurationUnit
import model.AddressDetails
import model.ShippingDetails
import org.json.JSONObject
import selection.BankMethod
import selection.CardMethod
import selection.GooglePayMethod
import selection.LinkMethod
import selection.MethodCode
import selection.PaymentMethodRoute
import selection.SavedMethod
import selection.SavedPaymentMethod
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectOutputStream
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okio.Buffer
import okio.SegmentedByteString
import filters.CompositeFilter
import filters.Filter
import filters.SingleFilter
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.StringJsonLexer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.bouncycastle.crypto.KeyGenerationParameters
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHA3Digest
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.pqc.crypto.lms.HSSKeyGenerationParameters
import org.bouncycastle.pqc.crypto.lms.HSSKeyPairGenerator
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters
import org.bouncycastle.pqc.crypto.lms.LMSKeyGenerationParameters
import org.bouncycastle.pqc.crypto.lms.LMSKeyPairGenerator
import org.bouncycastle.pqc.crypto.lms.LMSParameters
import org.bouncycastle.pqc.crypto.lms.LMSigParameters
import org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2KeyGenerationParameters
import org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2KeyPairGenerator
import org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2Parameters
import org.bouncycastle.pqc.crypto.newhope.NHKeyPairGenerator
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyGenerationParameters
import org.bouncycastle.pqc.crypto.qtesla.QTESLAKeyPairGenerator
import org.bouncycastle.pqc.crypto.qtesla.QTESLASecurityCategory
import org.bouncycastle.pqc.crypto.sphincs.SPHINCS256KeyGenerationParameters
import org.bouncycastle.pqc.crypto.sphincs.SPHINCS256KeyPairGenerator
import org.bouncycastle.pqc.crypto.util.PrivateKeyFactory
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyGenerationParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSKeyPairGenerator
import org.bouncycastle.pqc.crypto.xmss.XMSSMTKeyGenerationParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSMTKeyPairGenerator
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters
import java.security.SecureRandom

class ChallengeUtilsTest {

    /**
     * shape tells leaves apart by equality, so the expected lists rely on a, b and c comparing
     * unequal to each other.
     */
    private val a = SingleFilter()
    private val b = SingleFilter()
    private val c = SingleFilter()

    /**
     * Operator 1 stands for AND and 2 for OR throughout this file, and shape reads the same codes
     * back.
     */
    private fun and(vararg filters: Filter) = CompositeFilter(filters.toList(), 1)

    private fun or(vararg filters: Filter) = CompositeFilter(filters.toList(), 2)

    /**
     * A composite becomes a list headed by and or or, followed by its children's shapes; the three
     * leaves become their letters, and anything else becomes ?.
     */
    private fun shape(filter: Filter): Any = when (filter) {
        is CompositeFilter -> listOf(if (filter.operator == 1) "and" else "or") + filter.filterList.map(::shape)
        a -> "a"
        b -> "b"
        c -> "c"
        else -> "?"
    }

    @Test
    fun simplifyUnwrapsSingleElementsAndFlattensSameOperator() {
        // A composite with one child is replaced by that child itself, not by a copy.
        assertSame(a, ChallengeUtils.simplifyFilter(and(a)))
        // An AND nested in an AND merges into one level, while an OR under an AND stays nested
        // because the operators differ.
        assertEquals(listOf("and", "a", "b", "c"), shape(ChallengeUtils.simplifyFilter(and(a, and(b, c)))))
        assertEquals(listOf("and", "a", listOf("or", "b", "c")), shape(ChallengeUtils.simplifyFilter(and(a, or(b, c)))))
    }

    @Test
    fun combineAndDistributeFilters() {
        assertEquals(listOf("and", "a", "b"), shape(ChallengeUtils.combineFilters(a, b)))
        // Combining with an OR distributes over it: a AND (b OR c) becomes (a AND b) OR (a AND c).
        assertEquals(
            listOf("or", listOf("and", "a", "b"), listOf("and", "a", "c")),
            shape(ChallengeUtils.combineFilters(a, or(b, c)))
        )
        // distributeFilter appends the single filter after the AND's own children, giving b, c, a.
        assertEquals(listOf("and", "b", "c", "a"), shape(ChallengeUtils.distributeFilter(a, and(b, c))))
        // An empty AND is refused with an AssertionError.
        assertThrows(AssertionError::class.java) { ChallengeUtils.combineFilters(and(), and(a, b)) }
    }

    @Test
    fun flatDisjunctionAndValidation() {
        assertTrue(ChallengeUtils.isFlatDisjunction(a))
        // Flat means a single leaf, or an OR of ANDs of leaves. An OR nested deeper, or an AND on
        // top holding an OR, is not flat.
        assertTrue(ChallengeUtils.isFlatDisjunction(or(and(a, b), c)))
        assertFalse(ChallengeUtils.isFlatDisjunction(or(and(a, or(b, c)), c)))
        assertFalse(ChallengeUtils.isFlatDisjunction(and(a, or(b, c))))
        ChallengeUtils.validateFilter(a)
        // An anonymous Filter that is neither single nor composite fails validation with
        // AssertionError.
        assertThrows(AssertionError::class.java) { ChallengeUtils.validateFilter(object : Filter() {}) }
    }

    @Test
    fun packsAndReadsIntsAndLongs() {
        val bytes = ByteArray(8)
        // Big endian puts the high byte first: 0x12345678 is stored as 12 34 56 78 from offset 0.
        ChallengeUtils.putIntBigEndian(bytes, 0x12345678, 0)
        assertArrayEquals(byteArrayOf(0x12, 0x34, 0x56, 0x78), bytes.copyOf(4))
        assertEquals(0x12345678, ChallengeUtils.getIntBigEndian(bytes, 0))
        // Offset 4 keeps the little-endian int clear of the four bytes written above.
        ChallengeUtils.putIntLittleEndian(bytes, -2, 4)
        assertEquals(-2, ChallengeUtils.getIntLittleEndian(bytes, 4))
        // Little endian reads the first byte as the lowest: 12 34 56 78 FE FF FF FF gives
        // 0xFFFFFFFE78563412, which is negative as a Long.
        assertEquals(0xFFFFFFFE_78563412uL.toLong(), ChallengeUtils.getLongLittleEndian(byteArrayOf(0x12, 0x34, 0x56, 0x78, -2, -1, -1, -1), 0))
        ChallengeUtils.putLongBigEndian(bytes, -3L, 0)
        // bytesToLong reads the given number of leading bytes big-endian: all 8 give back -3, and
        // the two bytes 01 02 give 0x0102, which is 258.
        assertEquals(-3L, ChallengeUtils.bytesToLong(bytes, 8))
        assertEquals(258L, ChallengeUtils.bytesToLong(byteArrayOf(1, 2), 2))
        // isValidIndex accepts 7 but not 8 for 3, and a negative second argument throws
        // IllegalStateException instead of returning false.
        assertTrue(ChallengeUtils.isValidIndex(3, 7))
        assertFalse(ChallengeUtils.isValidIndex(3, 8))
        assertThrows(IllegalStateException::class.java) { ChallengeUtils.isValidIndex(3, -1) }
    }

    @Test
    fun copiesByteArraysDeeply() {
        val source = byteArrayOf(1, 2)
        // Both clone helpers copy contents into new arrays. Changing the copy leaves the source
        // untouched, and each element of the outer array is a new array too.
        val copy = ChallengeUtils.cloneBytes(source)
        copy[0] = 9
        assertEquals(1.toByte(), source[0])
        val arrays = ChallengeUtils.cloneByteArrays(arrayOf(source))
        assertNotSame(source, arrays[0])
        assertArrayEquals(source, arrays[0])
        // A null entry, or a null array passed to cloneBytes, throws NullPointerException instead
        // of being copied as null.
        assertThrows(NullPointerException::class.java) { ChallengeUtils.cloneByteArrays(arrayOf(source, null)) }
        assertThrows(NullPointerException::class.java) { ChallengeUtils.cloneBytes(null) }
    }

    @Test
    fun nullChecksNameTheCallerAndTrimTheirOwnFrames() {
        val error = assertThrows(NullPointerException::class.java) {
            ChallengeUtils.checkNotNullParameter(null, "card")
        }
        // The message names the calling method in this test class and ends with the parameter name
        // given.
        assertTrue(error.message!!, error.message!!.startsWith("Parameter specified as non-null is null: method app.selmenix.ChallengeUtilsTest"))
        assertTrue(error.message!!.endsWith(", parameter card"))
        // The first stack frame belongs to the test's lambda, whose class name is the test class
        // plus a $ suffix, so the helper's own frames have been removed from the trace.
        assertEquals(ChallengeUtilsTest::class.java.name, error.stackTrace[0].className.substringBefore('$'))
        val expression = assertThrows(NullPointerException::class.java) {
            ChallengeUtils.checkNotNullExpressionValue(null, "parse(...)")
        }
        // checkNotNullExpressionValue appends must not be null to the expression text, and
        // checkNotNull on a non-null value returns normally.
        assertEquals("parse(...) must not be null", expression.message)
        ChallengeUtils.checkNotNull("present")
    }

    @Test
    fun lenientFormatFillsPlaceholdersAndKeepsExtras() {
        // Each %s takes the next argument in turn; arguments left over are appended in square
        // brackets after a space.
        assertEquals("a=1 b=2 [3]", ChallengeUtils.lenientFormat("a=%s b=%s", 1, 2, 3))
        // With too few arguments, the remaining %s is left as it is.
        assertEquals("a=1 b=%s", ChallengeUtils.lenientFormat("a=%s b=%s", 1))
        // A null template is written as the text null, and the unused argument still goes into
        // brackets.
        assertEquals("null [x]", ChallengeUtils.lenientFormat(null, "x"))
        val broken = object {
            override fun toString(): String = throw IllegalStateException()
        }
        // A toString that throws doesn't abort formatting: the placeholder gets a marker ending
        // with the exception's class name.
        assertTrue(ChallengeUtils.lenientFormat("%s", broken).endsWith(" threw java.lang.IllegalStateException>"))
    }

    @Test
    fun spacesCharsAndRecognisesCalls() {
        // One space goes between each pair of characters, and an empty string stays empty.
        assertEquals("a b c", ChallengeUtils.spaceOutChars("abc"))
        assertEquals("", ChallengeUtils.spaceOutChars(""))
        // Only a name followed by a parenthesised part counts as a call; the bare name does not.
        assertTrue(ChallengeUtils.isFunctionCallOf("path(M 0 0)", "path"))
        assertFalse(ChallengeUtils.isFunctionCallOf("path", "path"))
    }

    @Test
    fun saveForFutureUseDependsOnConsentUsageAndOptions() {
        // Builds a v9.V0_2 from a usage and an options JSON string, the two inputs the later cases
        // vary.
        val intent = { usage: StripeIntent.Usage?, options: String? -> v9.V0_2(usage, options) }
        // With s9.n_2 the answer is false even for an intent without usage or options. With s9.o_2
        // it is true on v9.h2_2, and with s9.p_2 it is false there.
        assertFalse(ChallengeUtils.isSaveForFutureUseAllowed("card", s9.n_2, intent(null, null), true))
        assertTrue(ChallengeUtils.isSaveForFutureUseAllowed("card", s9.o_2, v9.h2_2(), true))
        assertFalse(ChallengeUtils.isSaveForFutureUseAllowed("card", s9.p_2, v9.h2_2(), true))
        // Under s9.p_2 only usage U2 allows saving; U0 and U1 do not.
        assertFalse(ChallengeUtils.isSaveForFutureUseAllowed("card", s9.p_2, intent(StripeIntent.Usage.U0, null), true))
        assertFalse(ChallengeUtils.isSaveForFutureUseAllowed("card", s9.p_2, intent(StripeIntent.Usage.U1, null), true))
        assertTrue(ChallengeUtils.isSaveForFutureUseAllowed("card", s9.p_2, intent(StripeIntent.Usage.U2, null), true))
        // setup_future_usage set for card blocks saving for card, but not for sepa, which has no
        // entry in the options.
        val options = """{"card":{"setup_future_usage":"off_session"}}"""
        assertFalse(ChallengeUtils.isSaveForFutureUseAllowed("card", s9.p_2, intent(null, options), true))
        assertTrue(ChallengeUtils.isSaveForFutureUseAllowed("sepa", s9.p_2, intent(null, options), true))
        // An s9.q_2 value outside the known cases falls through the when and throws
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            ChallengeUtils.isSaveForFutureUseAllowed("card", object : s9.q_2 {}, v9.h2_2(), true)
        }
    }

    @Test
    fun linkContextOfEachSelectionKind() {
        // U9.p_2 maps to wallet, and U9.v_2 maps to the name of its LinkDetails kind; U9.v_2
        // without details, U9.o_2 and null all give null.
        assertEquals("wallet", ChallengeUtils.paymentSelectionLinkContext(U9.p_2))
        assertEquals("link_card_brand", ChallengeUtils.paymentSelectionLinkContext(U9.v_2(U9.LinkDetails(v9.E0_2.LinkCardBrand))))
        assertEquals("instant_debits", ChallengeUtils.paymentSelectionLinkContext(U9.v_2(U9.LinkDetails(v9.E0_2.InstantDebits))))
        assertNull(ChallengeUtils.paymentSelectionLinkContext(U9.v_2(null)))
        assertNull(ChallengeUtils.paymentSelectionLinkContext(U9.o_2))
        assertNull(ChallengeUtils.paymentSelectionLinkContext(null))
        // An unknown U9.A_2 subtype reaches no branch and throws.
        assertThrows(NoWhenBranchMatchedException::class.java) {
            ChallengeUtils.paymentSelectionLinkContext(object : U9.A_2 {})
        }
    }

    @Test
    fun trailingCommaIsReportedBeforeTheCurrentPosition() {
        val lexer = StringJsonLexer("[1,]")
        // The lexer stands just past the comma at position 3, and the error points one step back,
        // to offset 2, where the comma is.
        lexer.currentPosition = 3
        val error = assertThrows(JsonDecodingException::class.java) { ChallengeUtils.failOnTrailingComma(lexer, "array") }
        assertTrue(error.message!!, error.message!!.startsWith("Unexpected JSON token at offset 2: Trailing comma before the end of JSON array"))
    }

    @Test
    fun jsonErrorsQuoteTheTailOrAWindowOfLongInput() {
        val long = "x".repeat(150) + "y".repeat(150)
        // 150 x followed by 150 y, long enough that the messages quote only part of the input.
        val floatError = ChallengeUtils.nonFiniteFloatError(Double.NaN, long)
        assertTrue(floatError.message!!.startsWith("Unexpected special floating-point value NaN. By default"))
        // The message for a non-finite value quotes the last 60 characters after five dots, while
        // a short output such as short is quoted whole.
        assertTrue(floatError.message!!.endsWith("Current output: ....." + "y".repeat(60)))
        assertTrue(ChallengeUtils.nonFiniteFloatError(1.0, "short").message!!.endsWith("Current output: short"))
        val decoding = ChallengeUtils.jsonDecodingException(160, "bad", long)
        // Offset 160 gets a 60-character window from 130 to 190, twenty x then forty y, with dots
        // on both sides to show the input was cut.
        assertEquals("Unexpected JSON token at offset 160: bad\nJSON input: ....." + "x".repeat(20) + "y".repeat(40) + ".....", decoding.message)
        // A negative offset leaves out both the position prefix and the input quote.
        assertEquals("bad", ChallengeUtils.jsonDecodingException(-1, "bad").message)
        val key = ChallengeUtils.invalidKeyKindException(ListSerializer(Int.serializer()).descriptor)
        // A list descriptor used as a map key is rejected, and the message names its type and its
        // LIST kind.
        assertTrue(key.message!!, key.message!!.startsWith("Value of type 'kotlin.collections.ArrayList' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is 'LIST'."))
    }

    @Test
    fun segmentOfAByteStringSpanningSegments() {
        // Writes of 8192, 8192 and 100 bytes fill two whole segments and start a third, so the
        // snapshot is a segmented byte string.
        val buffer = Buffer().write(ByteArray(8192)).write(ByteArray(8192)).write(ByteArray(100))
        val bytes = buffer.snapshot() as SegmentedByteString
        with(ChallengeUtils) {
            // segment maps a byte position to the index of the segment holding it: 8191 is the
            // last byte of segment 0, 8192 the first of segment 1, and 16433 lies in segment 2.
            assertEquals(0, bytes.segment(0))
            assertEquals(0, bytes.segment(8191))
            assertEquals(1, bytes.segment(8192))
            assertEquals(2, bytes.segment(16383 + 50))
        }
    }

    @Test
    fun deserializeObjectReadsExactlyOneObjectOfTheClass() {
        // Serializes one object, optionally followed by one extra byte.
        fun serialized(value: Any, trailing: Boolean): ByteArray {
            val out = ByteArrayOutputStream()
            ObjectOutputStream(out).use {
                it.writeObject(value)
                if (trailing) it.write(1)
            }
            return out.toByteArray()
        }
        // A stream holding exactly one ArrayList comes back equal; trailing data, or an object of
        // another class, throws IOException.
        assertEquals(arrayListOf(1, 2), ChallengeUtils.deserializeObject(serialized(arrayListOf(1, 2), false), ArrayList::class.java))
        assertThrows(IOException::class.java) { ChallengeUtils.deserializeObject(serialized(arrayListOf(1), true), ArrayList::class.java) }
        assertThrows(IOException::class.java) { ChallengeUtils.deserializeObject(serialized(java.util.Date(0), false), ArrayList::class.java) }
    }

    @Test
    fun animationHelpers() {
        val vector = AnimationVector2D(1f, 2f)
        // copyVector returns an equal vector as a new instance.
        val copy = ChallengeUtils.copyVector(vector)
        assertEquals(vector, copy)
        assertNotSame(vector, copy)
        val state = AnimationState(Float.VectorConverter, 5f, AnimationVector1D(3f), 10L, 20L, true)
        // withZeroValue sets the value to 0 and gives the velocity its own vector, but keeps the
        // velocity, frame times and running flag.
        val zero = ChallengeUtils.withZeroValue(state)
        assertEquals(0f, zero.value)
        assertEquals(AnimationVector1D(3f), zero.velocityVector)
        assertNotSame(state.velocityVector, zero.velocityVector)
        assertEquals(listOf(10L, 20L, true), listOf(zero.lastFrameTimeNanos, zero.finishedTimeNanos, zero.isRunning))
        // copied is a new state with the same value, velocity, frame time and running flag.
        val copied = with(ChallengeUtils) { state.copied() }
        assertNotSame(state, copied)
        assertEquals(listOf(5f, 3f, 10L, true), listOf(copied.value, copied.velocity, copied.lastFrameTimeNanos, copied.isRunning))
        // With a trailing 7, the three given arguments are replaced by defaults: damping 1,
        // stiffness 1500 and no threshold. With 0 they are kept.
        assertEquals(SpringSpec<Any?>(1f, 1500f, null), ChallengeUtils.createSpring(0.5f, 200f, 0.1f, 7))
        assertEquals(SpringSpec<Any?>(0.5f, 200f, 0.1f), ChallengeUtils.createSpring(0.5f, 200f, 0.1f, 0))
    }

    @Test
    fun copiesIntoAnOffsetWithinBounds() {
        val dest = ByteArray(4)
        // Offset 1 plus three bytes ends exactly at the array's length of 4, so it fits. Offset 2
        // would need 5 bytes and is refused, as is any negative offset.
        ChallengeUtils.copyToOffset(dest, 1, byteArrayOf(7, 8, 9))
        assertArrayEquals(byteArrayOf(0, 7, 8, 9), dest)
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.copyToOffset(dest, 2, byteArrayOf(7, 8, 9)) }
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.copyToOffset(dest, -1, byteArrayOf()) }
        // A null source throws NullPointerException rather than copying nothing.
        assertThrows(NullPointerException::class.java) { ChallengeUtils.copyToOffset(dest, 0, null) }
        // withPrefix puts the prefix before the number, and singletonSet wraps one element in a
        // set.
        assertEquals("id-7", ChallengeUtils.withPrefix(7, "id-"))
        assertEquals(setOf("a"), ChallengeUtils.singletonSet("a"))
    }

    @Test
    fun gcmCipherMatchesTheJdkAndChecksItsTag() {
        // A fixed key and fixed nonces make the output deterministic, so it can be compared byte
        // for byte with the JDK's AES/GCM.
        val key = javax.crypto.spec.SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
        val message = "twenty bytes of text".toByteArray()
        val aad = byteArrayOf(1, 2, 3)
        // Both a 12-byte nonce and a longer 20-byte one must give exactly the JDK output with a
        // 128-bit tag, and must decrypt back to the message.
        for (nonce in listOf(ByteArray(12) { 7 }, ByteArray(20) { 9 })) {
            val jdk = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
            jdk.init(javax.crypto.Cipher.ENCRYPT_MODE, key, javax.crypto.spec.GCMParameterSpec(128, nonce))
            jdk.updateAAD(aad)
            val sealed = ChallengeUtils.createGcmCipher(key, true, nonce, aad).doFinal(message)
            assertArrayEquals(jdk.doFinal(message), sealed)
            assertArrayEquals(message, ChallengeUtils.createGcmCipher(key, false, nonce, aad).doFinal(sealed))
            // Changing one ciphertext byte makes decryption fail the tag check with
            // IllegalStateException.
            sealed[0] = (sealed[0] + 1).toByte()
            assertThrows(IllegalStateException::class.java) { ChallengeUtils.createGcmCipher(key, false, nonce, aad).doFinal(sealed) }
        }
        // An empty nonce is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.createGcmCipher(key, true, ByteArray(0), null) }
    }

    @Test
    fun disjunctiveNormalFormDistributesAndOverOr() {
        with(ChallengeUtils) {
            // A one-child AND is already in normal form and comes back as the child itself.
            assertSame(a, and(a).toDisjunctiveNormalForm())
            assertEquals(
                listOf("or", listOf("and", "a", "b"), listOf("and", "a", "c")),
                shape(and(a, or(b, c)).toDisjunctiveNormalForm()),
            )
            // ORs nested in ORs flatten into one OR.
            assertEquals(listOf("or", "a", "b", "c"), shape(or(a, or(b, c)).toDisjunctiveNormalForm()))
            // An EqualityFilter over a list of values becomes an OR holding one EQUAL filter per
            // value, in list order, while other children stay the same instances.
            val expanded = and(a, EqualityFilter("f", ValueItem(listOf(1, 2)))).expandEqualityFilters() as CompositeFilter
            assertSame(a, expanded.filterList[0])
            val values = expanded.filterList[1] as CompositeFilter
            assertEquals(2, values.operator)
            assertEquals(
                listOf(Triple("f", FilterOp.EQUAL, ValueItem(1)), Triple("f", FilterOp.EQUAL, ValueItem(2))),
                values.filterList.map { val f = it as SingleFilter; Triple(f.field, f.op, f.value) },
            )
        }
    }

    @Test
    fun shippingDetailsFromJson() {
        val full = ChallengeUtils.parseShippingDetails(JSONObject(
            """{"address":{"city":"Berlin","country":"DE","line1":"Main 1","postal_code":"10115"},"carrier":"UPS","name":"Ada","tracking_number":"T1"}"""
        ))
        // Fields absent from the JSON come out as null.
        assertEquals(ShippingDetails(AddressDetails("Berlin", "DE", "Main 1", null, "10115", null), "UPS", "Ada", null, "T1"), full)
        // Without an address object, the result holds an empty AddressDetails rather than null.
        assertEquals(ShippingDetails(AddressDetails(), null, "Ada", null, null), ChallengeUtils.parseShippingDetails(JSONObject("""{"name":"Ada"}""")))
    }

    @Test
    fun paymentMethodCodeOfEachRoute() {
        // The two wallet routes have fixed codes, and card and bank routes carry their own. A
        // saved method without a code gives null, as does a null route.
        assertEquals("google_pay", ChallengeUtils.paymentMethodCode(GooglePayMethod))
        assertEquals("link", ChallengeUtils.paymentMethodCode(LinkMethod))
        assertEquals("card", ChallengeUtils.paymentMethodCode(CardMethod(MethodCode("card"))))
        assertEquals("sepa_debit", ChallengeUtils.paymentMethodCode(SavedMethod(SavedPaymentMethod(MethodCode("sepa_debit")))))
        assertNull(ChallengeUtils.paymentMethodCode(SavedMethod(SavedPaymentMethod(null))))
        assertEquals("us_bank_account", ChallengeUtils.paymentMethodCode(BankMethod("us_bank_account")))
        assertNull(ChallengeUtils.paymentMethodCode(null))
        // A route type the function doesn't know throws androidx.fragment.app.A_2.
        assertThrows(androidx.fragment.app.A_2::class.java) { ChallengeUtils.paymentMethodCode(object : PaymentMethodRoute {}) }
    }

    @Test
    fun comparesIntsAndConvertsDurations() {
        // The extremes are chosen so that subtracting one from the other would overflow; the
        // expected -1 and 1 show the sign still comes out right.
        assertEquals(listOf(-1, 0, 1), listOf(ChallengeUtils.compareInts(Int.MIN_VALUE, Int.MAX_VALUE), ChallengeUtils.compareInts(3, 3), ChallengeUtils.compareInts(Int.MAX_VALUE, Int.MIN_VALUE)))
        // The Double conversion keeps fractions (1.5 s to 1500 ms, 250 ms to 0.25 s), while the
        // Long variant drops the remainder (2500 ms to 2 s).
        assertEquals(1500.0, ChallengeUtils.convertDuration(1.5, DurationUnit.SECONDS, DurationUnit.MILLISECONDS), 0.0)
        assertEquals(0.25, ChallengeUtils.convertDuration(250.0, DurationUnit.MILLISECONDS, DurationUnit.SECONDS), 0.0)
        assertEquals(2L, ChallengeUtils.convertLongDuration(2500L, DurationUnit.MILLISECONDS, DurationUnit.SECONDS))
    }

    @Test
    fun floatAnimatableAndRestingState() {
        // createFloatSpec starts at the given value with zero velocity.
        val animatable = ChallengeUtils.createFloatSpec(3f)
        assertEquals(listOf(3f, 0f), listOf(animatable.value, animatable.velocity))
        // createDefaultSpring takes the float as the velocity, starts the value at 0 and does not
        // run. The trailing 2 replaces the velocity with its default of 0.
        val state = ChallengeUtils.createDefaultSpring(2f, 0)
        assertEquals(listOf(0f, 2f, false), listOf(state.value, state.velocity, state.isRunning))
        assertEquals(0f, ChallengeUtils.createDefaultSpring(2f, 2).velocity)
    }

    @Test
    fun privateKeyInfoDecodesBackToTheKey() {
        val random = SecureRandom()
        val lms = LMSParameters(LMSigParameters.lms_sha256_n32_h5, LMOtsParameters.sha256_n32_w8)
        // Each post-quantum scheme in this list must survive the encode and decode round trip
        // below.
        val generators = listOf(
            QTESLAKeyPairGenerator() to QTESLAKeyGenerationParameters(QTESLASecurityCategory.PROVABLY_SECURE_I, random),
            SPHINCS256KeyPairGenerator() to SPHINCS256KeyGenerationParameters(random, SHA3Digest(256)),
            NHKeyPairGenerator() to KeyGenerationParameters(random, 2048),
            LMSKeyPairGenerator() to LMSKeyGenerationParameters(lms, random),
            HSSKeyPairGenerator() to HSSKeyGenerationParameters(arrayOf(lms, lms), random),
            XMSSKeyPairGenerator() to XMSSKeyGenerationParameters(XMSSParameters(4, SHA256Digest()), random),
            XMSSMTKeyPairGenerator() to XMSSMTKeyGenerationParameters(XMSSMTParameters(4, 2, SHA256Digest()), random),
            McElieceCCA2KeyPairGenerator() to McElieceCCA2KeyGenerationParameters(random, McElieceCCA2Parameters(9, 33, "SHA-256")),
        )
        for ((generator, parameters) in generators) {
            generator.init(parameters)
            val key = generator.generateKeyPair().private
            // Each private key is encoded to PrivateKeyInfo, decoded by the library's factory into
            // the same key class, and encoded again to identical bytes.
            val info = ChallengeUtils.createPrivateKeyInfo(key, null)
            val decoded = PrivateKeyFactory.createKey(info)
            assertEquals(key.javaClass, decoded.javaClass)
            assertArrayEquals(info.encoded, ChallengeUtils.createPrivateKeyInfo(decoded, null).encoded)
        }
        // A bare AsymmetricKeyParameter that belongs to no supported scheme throws IOException.
        assertThrows(IOException::class.java) { ChallengeUtils.createPrivateKeyInfo(AsymmetricKeyParameter(true), null) }
    }
}

