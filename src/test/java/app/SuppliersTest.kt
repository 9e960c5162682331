/*
 * Checks the small suppliers and exceptions: wall-clock time, random UUID strings, suppliers that
 * answer null, and exceptions carrying their message.
 */
package app

import app.clock.CurrentTimeSupplier
import app.lambdas.NullSupplier
import app.launcher.RandomIdSupplier
import app.payments.util.MessageException
import app.payments.util.ReasonException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SuppliersTest {

    @Test
    fun clockGivesWallClockTime() {
        // The supplied time must fall between two clock readings taken around it.
        val before = System.currentTimeMillis()
        val now = CurrentTimeSupplier()
        assertTrue(now >= before && now <= System.currentTimeMillis())
    }

    @Test
    fun uuidSupplierGivesFreshIdsOthersNull() {
        val first = RandomIdSupplier.UUID_SUPPLIER() as String
        // Parsing and reprinting the string proves it is a UUID in canonical form; a second call
        // must give a different one.
        assertEquals(first, UUID.fromString(first).toString())
        assertNotEquals(first, RandomIdSupplier.UUID_SUPPLIER())
        assertNull(RandomIdSupplier.NULL_SUPPLIER_ONE())
        assertNull(NullSupplier.instance())
        // An arity of zero means the null supplier takes no arguments.
        assertEquals(0, NullSupplier.instance.arity)
    }

    @Test
    fun exceptionsCarryTheirMessage() {
        assertEquals("no such card", MessageException("no such card").message)
        assertEquals("declined", ReasonException("declined").message)
    }
}
