/*
 * Round-trips the three outcome types through a Parcel using their creators, then checks that
 * equality, hash codes and toString follow their content.
 */
package app.result

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutcomeParcelTest {

    /**
     * The helper writes the value, rewinds to position 0 so the creator reads from the start, and
     * recycles the parcel even if reading throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun eachOutcomeComesBackEqualThroughItsCreator() {
        // Cancelled comes back as the same INSTANCE, not as an equal copy.
        assertSame(Cancelled.INSTANCE, roundTrip(Cancelled.INSTANCE, Cancelled.CREATOR))
        val completed = Completed(Response("{\"id\":\"seti_1\"}"))
        assertEquals(completed, roundTrip(completed, Completed.CREATOR))
        val failed = Failed(IllegalStateException("declined"))
        val back = roundTrip(failed, Failed.CREATOR)
        // Only the error's class and message are compared, since the error read back from the
        // parcel is a new throwable.
        assertEquals(IllegalStateException::class.java, back.error.javaClass)
        assertEquals("declined", back.error.message)
        // newArray must return an array of the requested size.
        assertEquals(2, Completed.CREATOR.newArray(2).size)
    }

    @Test
    fun equalityHashAndTextFollowTheContent() {
        assertEquals(Completed(Response("a")), Completed(Response("a")))
        assertEquals(Completed(Response("a")).hashCode(), Completed(Response("a")).hashCode())
        assertNotEquals(Completed(Response("a")), Completed(Response("b")))
        assertEquals("Completed(response=Response(payload=a))", Completed(Response("a")).toString())
        val error = IllegalStateException("x")
        // Failed equality is checked with the same error instance, and toString embeds the
        // throwable's own text.
        assertEquals(Failed(error), Failed(error))
        assertEquals("Failed(error=java.lang.IllegalStateException: x)", Failed(error).toString())
        assertEquals("Cancelled", Cancelled.INSTANCE.toString())
    }
}
