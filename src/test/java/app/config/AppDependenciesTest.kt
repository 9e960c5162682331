/*
 * Checks the AppDependencies graph and DeferredProvider under Robolectric, with the application as
 * context. The graph is built from fresh modules, a null third argument and a bare owner. Each
 * provider is asked twice to show memoization, and the objects are inspected through each
 * Dependency's inputs list.
 */
package app.config

import activity.ActivityModule
import androidx.lifecycle.l0_2
import app.services.Dependency
import com.google.gson.internal.PaymentConfigurationModule
import com.google.gson.internal.SessionModule
import component.ComponentModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import owner.ParentComponent
import remote.RemoteConfig

@RunWith(RobolectricTestRunner::class)
class AppDependenciesTest {

    @Test
    fun graphSharesMemoizedInstancesAndGivesTheSessionRepositoryItsOwnLogger() {
        val owner = object : l0_2 {}
        val dependencies = AppDependencies(SessionModule(), PaymentConfigurationModule(), null, owner, RuntimeEnvironment.getApplication(), ActivityModule(), ComponentModule())
        val settings = dependencies.settingsProvider.get() as Dependency
        // The same provider returns the identical object on every get.
        assertSame(settings, dependencies.settingsProvider.get())
        // No SDK options: the settings get null in their place.
        assertNull(settings.inputs[5])
        // Index 4 of the settings' inputs is the context provider's own instance.
        assertSame(dependencies.contextProvider.get(), settings.inputs[4])

        val sessionRepository = dependencies.sessionRepoProvider.get() as Dependency
        val logger = dependencies.loggerProvider.get() as Dependency
        // The session repository gets its own logger, not the graph's shared one, and that logger
        // is built from the owner alone.
        assertNotSame(logger, sessionRepository.inputs[3])
        assertEquals(listOf<Any>(owner), (sessionRepository.inputs[3] as Dependency).inputs)
    }

    @Test
    fun deferredProviderGivesTheKeyOrTheConfigurationKeptForTheParentsContext() {
        val context = RuntimeEnvironment.getApplication()
        // Case 0 hands back the value it was given.
        assertEquals("pk_test_1", DeferredProvider("pk_test_1", 0).get())
        val fromParent = DeferredProvider(ParentComponent(context), 1)
        // Case 1 throws IllegalStateException while no key is stored for the parent's context.
        assertThrows(IllegalStateException::class.java) { fromParent.get() }
        // commit writes synchronously, so the next get reads the stored key.
        context.getSharedPreferences("PaymentConfiguration", 0).edit().putString("key", "pk_test_2").commit()
        assertEquals("pk_test_2", (fromParent.get() as RemoteConfig).publishableKey)
    }
}
