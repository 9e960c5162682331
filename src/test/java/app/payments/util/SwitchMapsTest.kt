/*
 * Pins the exact contents of three int tables in SwitchMaps, each named for an enum type. The
 * expected arrays hold six, two and three entries.
 */
package app.payments.util

import org.junit.Assert.assertArrayEquals
import org.junit.Test

class SwitchMapsTest {

    @Test
    fun eachKindTableIsSizedAndFilledForItsOwnEnum() {
        assertArrayEquals(intArrayOf(3, 2, 6, 1, 4, 5), SwitchMaps.`$SwitchMap$model$AccountKind`)
        assertArrayEquals(intArrayOf(1, 2), SwitchMaps.`$SwitchMap$model$ActionKind`)
        assertArrayEquals(intArrayOf(2, 1, 3), SwitchMaps.`$SwitchMap$com$stripe$android$model$StripeIntent$Usage`)
    }
}
