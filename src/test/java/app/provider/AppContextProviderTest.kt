/*
 * Checks the two kinds of AppContextProvider. Kind 1 returns whatever its supplier gives, here the
 * application. Kind 0 builds a RemoteConfig whose publishable key is read from that context's
 * PaymentConfiguration shared preferences.
 */
package app.provider

import app.diagnostics.PaymentHelpers
import app.inject.Supplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remote.RemoteConfig

@RunWith(RobolectricTestRunner::class)
class AppContextProviderTest {

    @Test
    fun givesTheApplicationOrThePaymentConfigurationKeptForItsContext() {
        val application = RuntimeEnvironment.getApplication()
        val applicationSupplier = SwitchingProvider(Supplier { application }, 1)
        assertSame(application, AppContextProvider(PaymentHelpers(), applicationSupplier, 1).get())

        val configuration = AppContextProvider(PaymentHelpers(), applicationSupplier, 0)
        // The key is committed before get() is called, so the value read must be the one just
        // stored.
        application.getSharedPreferences("PaymentConfiguration", 0).edit().putString("key", "pk_test_3").commit()
        assertEquals("pk_test_3", (configuration.get() as RemoteConfig).publishableKey)
        // With a supplier that returns null, kind 0 throws a NullPointerException that names the
        // appContext parameter.
        val missing = assertThrows(NullPointerException::class.java) {
            AppContextProvider(PaymentHelpers(), Supplier { null }, 0).get()
        }
        assertTrue(missing.message!!.endsWith("parameter appContext"))
    }
}
