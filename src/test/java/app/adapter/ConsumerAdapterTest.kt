/*
 * Checks that ConsumerAdapter passes its argument to the wrapped function and compares adapters by
 * that function.
 */
package app.adapter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConsumerAdapterTest {

    @Test
    fun handsValuesOnAndComparesByTheWrappedFunction() {
        val seen = mutableListOf<Any?>()
        val record: (Any?) -> Any? = { seen += it }
        val payload = object : Payload {}
        ConsumerAdapter(0, record).invoke(payload)
        ConsumerAdapter(1, record).invoke("any")
        assertEquals(listOf(payload, "any"), seen)
        // Kind 0 casts its argument to Payload first, so a string throws; kind 1 passes anything
        // through.
        assertThrows(ClassCastException::class.java) { ConsumerAdapter(0, record).invoke("not a payload") }
        assertEquals(ConsumerAdapter(0, record), ConsumerAdapter(0, record))
        assertEquals(ConsumerAdapter(0, record).hashCode(), ConsumerAdapter(0, record).hashCode())
        // The same kind with a different lambda makes two adapters unequal.
        assertNotEquals(ConsumerAdapter(1, record), ConsumerAdapter(1) { it })
    }
}
