/*
 * Tests ChallengeUtils both as the base of a decoder subclass and through its companion helpers
 * for bytes, text, error messages, channels, exception handling and animation specs. The
 * file-level Suppress lets the test reach internal serialization classes such as StringJsonLexer
 * and JsonDecodingException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selmenix

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.ui.MotionDurationScale
import app.selmenix.ChallengeUtils.Companion.motionDurationScaleFactor
import app.selmenix.ChallengeUtils.Companion.rejectNonFiniteNumber
import challenge.ChallengeAction
import challenge.ChallengeRequest
import challenge.Channel
import challenge.Version
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.StringJsonLexer
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ChallengeHelpersTest {

    /** Reads ints from a list: the decoder base supplies every other read. */
    private class IntsDecoder(private val values: List<Int>) : ChallengeUtils() {
        /**
         * Index of the next value in values; each decodeInt call consumes one.
         */
        private var next = 0
        override val serializersModule = EmptySerializersModule()
        override fun decodeInt() = values[next++]
        override fun decodeByte() = decodeInt().toByte()
        override fun decodeShort() = decodeInt().toShort()
        override fun decodeLong() = decodeInt().toLong()
        override fun decodeNull(): Nothing? = null
        /**
         * -1 is the decoder's done marker, so no element index is ever reported.
         */
        override fun decodeElementIndex(descriptor: SerialDescriptor) = -1
        override fun findView(id: Int) = null
        override fun hasView() = false
        override fun createForName(name: String, request: ChallengeRequest, version: Version) = throw UnsupportedOperationException()
        override fun createForChannel(channel: Channel, version: Version): ChallengeAction = throw UnsupportedOperationException()
    }

    @Test
    fun decoderBaseHandsElementReadsToValueReads() {
        val decoder = IntsDecoder(listOf(2, 7, 9))
        val descriptor = Int.serializer().descriptor
        // Element reads ignore the index and go to the matching value read, so values are consumed
        // in order: 2, then 7 widened to Long, then 9 through the serializer.
        assertEquals(2, decoder.decodeIntElement(descriptor, 5))
        assertEquals(7L, decoder.decodeLongElement(descriptor, 0))
        assertEquals(9, decoder.decodeSerializableValue(Int.serializer()))
        assertEquals(4, IntsDecoder(listOf(4)).decodeSerializableElement(descriptor, 0, Int.serializer(), null))
        assertEquals(1, IntsDecoder(listOf(1)).decodeNullableSerializableElement(descriptor, 0, Int.serializer(), null))
        // beginStructure returns the decoder itself, so structure reads go to the same value list.
        assertSame(decoder, decoder.beginStructure(descriptor))
        // Reads this subclass does not override, such as string and boolean, throw a
        // SerializationException saying untyped values can't be retrieved.
        val error = assertThrows(SerializationException::class.java) { decoder.decodeStringElement(descriptor, 0) }
        assertTrue(error.message!!.endsWith("can't retrieve untyped values"))
        assertThrows(SerializationException::class.java) { decoder.decodeBoolean() }
    }

    @Test
    fun bytesAndTexts() {
        val bytes = byteArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
        // packBytes(bytes, offset, length) copies length bytes starting at offset. Offset 8 with
        // length 3 runs past the ten-byte array and is rejected, as is a negative offset.
        assertArrayEquals(byteArrayOf(3, 4, 5, 6), ChallengeUtils.packBytes(bytes, 3, 4))
        assertArrayEquals(byteArrayOf(8, 9), ChallengeUtils.packBytes(bytes, 8, 2))
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.packBytes(bytes, 8, 3) }
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.packBytes(bytes, -1, 1) }
        // longToBytes(n, v) gives the low n bytes in big-endian order: 0x10203 with n = 2 gives 2,
        // 3. With n = 10 and -1, the long's eight bytes are all -1 and the two extra leading bytes
        // are 0.
        assertArrayEquals(byteArrayOf(2, 3), ChallengeUtils.longToBytes(2, 0x10203))
        assertArrayEquals(byteArrayOf(0, 0, -1, -1, -1, -1, -1, -1, -1, -1), ChallengeUtils.longToBytes(10, -1L))
        // Strings longer than 127 characters are cut to 127, and shorter ones come back unchanged.
        assertEquals(127, ChallengeUtils.truncateTo127("x".repeat(200)).length)
        assertEquals("short", ChallengeUtils.truncateTo127("short"))
        // parseControlPoint reads the element at the given index as a float: index 1 of ["0",
        // "0.25"] gives 0.25, while "1.5" is rejected.
        assertEquals(0.25f, ChallengeUtils.parseControlPoint(1, arrayOf("0", "0.25")))
        assertThrows(IllegalArgumentException::class.java) { ChallengeUtils.parseControlPoint(0, arrayOf("1.5")) }
        val lateinit = assertThrows(UninitializedPropertyAccessException::class.java) { ChallengeUtils.throwLateinitError("name") }
        assertEquals("lateinit property name has not been initialized", lateinit.message)
        // NaN is rejected with a message that names the value and points to the
        // allowSpecialFloatingPointValues setting.
        val nonFinite = assertThrows(JsonDecodingException::class.java) { StringJsonLexer("[1]").rejectNonFiniteNumber(Double.NaN) }
        assertTrue(nonFinite.message!!.contains("Unexpected special floating-point value NaN"))
        assertTrue(nonFinite.message!!.contains("allowSpecialFloatingPointValues"))
        // The output quoted in the message is shortened to "....." plus its last 60 characters.
        // For 300 characters of repeated "ab", that leaves 30 "ab" pairs.
        val floatMessage = ChallengeUtils.unexpectedFloatMessage(Double.NaN, "k", "ab".repeat(150))
        assertTrue(floatMessage.contains("value NaN with key k."))
        assertTrue(floatMessage.endsWith("Current output: ....." + "ab".repeat(30)))
    }

    @Test
    fun channelElementsAreEmittedAndExceptionsReachTheHandler() = runBlocking {
        val channel = produce<Any?> { send(1); send(2) }
        // The elements reach the flow in order, and the channel is consumed, as shown by it being
        // closed for receive afterwards.
        assertEquals(listOf(1, 2), flow { ChallengeUtils.emitAllElements(this, channel, true) }.toList())
        assertTrue(channel.isClosedForReceive)

        var handled: Throwable? = null
        val failure = IllegalStateException("boom")
        // handleCoroutineException must pass the very same throwable to the handler found in the
        // context.
        ChallengeUtils.handleCoroutineException(CoroutineExceptionHandler { _, e -> handled = e }, failure)
        assertSame(failure, handled)
    }

    @Test
    fun animationSpecsAndDurationScale() {
        // createEasingSpec passes duration and delay through unchanged. createDefaultEasingSpec
        // with duration 0 and a null easing gives 300 ms, FastOutSlowInEasing and the given delay.
        val tween = ChallengeUtils.createEasingSpec(120, 10, LinearEasing)
        assertEquals(listOf(120, 10), listOf(tween.durationMillis, tween.delay))
        val defaulted = ChallengeUtils.createDefaultEasingSpec(0, 5, null, 5)
        assertEquals(listOf(300, 5), listOf(defaulted.durationMillis, defaulted.delay))
        assertSame(FastOutSlowInEasing, defaulted.easing)
        // The third argument chooses the repeat mode: 0 gives Reverse and 2 gives Restart. An
        // iteration count of 0 throws a NullPointerException.
        assertEquals(RepeatMode.Reverse, ChallengeUtils.repeatableSpec(tween(), 2, 0).repeatMode)
        assertEquals(RepeatMode.Restart, ChallengeUtils.repeatableSpec(tween(), 2, 2).repeatMode)
        assertThrows(NullPointerException::class.java) { ChallengeUtils.repeatableSpec(tween(), 0, 0) }
        // A context with no MotionDurationScale element gives 1. Otherwise the element's factor is
        // returned, and a negative factor throws IllegalStateException.
        assertEquals(1f, EmptyCoroutineContext.motionDurationScaleFactor())
        val scale = object : MotionDurationScale { override val scaleFactor = 0.5f }
        assertEquals(0.5f, scale.motionDurationScaleFactor())
        val negative = object : MotionDurationScale { override val scaleFactor = -1f }
        assertThrows(IllegalStateException::class.java) { negative.motionDurationScaleFactor() }
    }
}
