/*
 * Checks ConfigValueProvider over a lazily built RemoteConfig: kind 1 tells a "pk_live_" key from
 * a "pk_test_" one, kinds 0 and 4 return the key, and kind 3 returns the account id. It also
 * checks that TimestampProvider falls between two wall-clock reads.
 */
package config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import providers.LazyValue
import remote.RemoteConfig

class ConfigProvidersTest {

    @Test
    fun typeOneTellsLiveKeysOthersReadTheConfig() {
        val live = LazyValue { RemoteConfig("pk_live_123", "acct_9") }
        val test = LazyValue { RemoteConfig("pk_test_123", "acct_9") }
        assertEquals(true, ConfigValueProvider(live, 1)())
        assertEquals(false, ConfigValueProvider(test, 1)())
        assertEquals("pk_test_123", ConfigValueProvider(test, 0)())
        assertEquals("pk_test_123", ConfigValueProvider(test, 4)())
        assertEquals("acct_9", ConfigValueProvider(test, 3)())
    }

    @Test
    fun timestampIsTheWallClock() {
        val before = System.currentTimeMillis()
        val now = TimestampProvider.instance()
        // Bracketing the value with two currentTimeMillis reads tolerates any time that passes
        // between them.
        assertTrue(now >= before && now <= System.currentTimeMillis())
    }
}
