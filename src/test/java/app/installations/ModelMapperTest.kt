/*
 * Tests ModelMapper in two roles. Its static mapping turns message protos into text, button and
 * action models and rejects missing colors or text with an IllegalArgumentException. Instances
 * built from an integer or another object are checked for what their getters, set construction,
 * task continuation, installation id fetch and component wrapping return. Robolectric supplies the
 * application that the installations client needs.
 */
package app.installations

import app.auth.AuthException
import app.components.ComponentDescriptor
import app.firebaseids.InstallationsApi
import app.firebaseids.InstallationsClient
import app.inappmessaging.model.ActionModel
import app.inappmessaging.model.ButtonModel
import app.inappmessaging.model.TextModel
import app.inappmessaging.proto.ActionProto
import app.inappmessaging.proto.ButtonProto
import app.inappmessaging.proto.TextProto
import app.monitoring.MonitoredFactory
import app.sessions.InstallationIdResult
import app.setup.InitOptions
import com.google.android.gms.internal.measurement.zznu
import com.google.android.gms.internal.measurement.zzpl
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ModelMapperTest {

    @Test
    fun protosMapToModelsAndMissingColorsOrTextFail() {
        // An empty text maps to null in the model, while the color is kept.
        assertEquals(TextModel(null, "#000000"), ModelMapper.toText(TextProto("", "#000000")))
        // With a non-empty URL and a default button, the model keeps the URL and has no button.
        assertEquals(ActionModel("https://shop.test", null), ModelMapper.toAction(ActionProto("https://shop.test"), ButtonProto.getDefaultInstance()))
        // With an empty URL the button is mapped instead and the URL becomes null.
        assertEquals(
            ActionModel(null, ButtonModel(TextModel("Buy", "#ffffff"), "#0000ff")),
            ModelMapper.toAction(ActionProto(""), ButtonProto(TextProto("Buy", "#ffffff"), "#0000ff")),
        )
        // Returns the message of the exception thrown when the given button is mapped with a null
        // action URL.
        fun failure(button: ButtonProto) = assertThrows(IllegalArgumentException::class.java) { ModelMapper.toAction(ActionProto(null), button) }.message
        // Each case breaks one field, so each message names the part that is missing.
        assertEquals("Text model must have a color", failure(ButtonProto(TextProto("Buy", ""), "#0000ff")))
        assertEquals("Button model must have a color", failure(ButtonProto(TextProto("Buy", "#ffffff"), "")))
        assertEquals("Button model must have text", failure(ButtonProto(null, "#0000ff")))
        assertEquals("Text model must have a color", assertThrows(IllegalArgumentException::class.java) { ModelMapper.toText(TextProto("Hi", null)) }.message)
    }

    @Test
    fun getReadsTheFlagOfItsKind() {
        // The get calls below return these static values: 7 for 2, true for 5, and 30 for an
        // InitOptions or a null argument.
        zznu.first = 7L
        zznu.second = 30L
        zzpl.second = true
        assertEquals(7, ModelMapper(2).get())
        assertEquals(true, ModelMapper(5).get())
        assertEquals(false, ModelMapper(4).get())
        assertEquals(30, ModelMapper(InitOptions()).get())
        // A null argument gives the same 30 as an InitOptions.
        assertEquals(30, ModelMapper(null as Any?).get())
        val mapper = ModelMapper(0)
        // construct returns an empty TreeSet, and two calls give two separate sets.
        assertTrue((mapper.construct() as java.util.TreeSet<*>).isEmpty())
        assertNotSame(mapper.construct(), mapper.construct())
    }

    @Test
    fun signOutSuccessBecomesNullOtherTasksPassThrough() {
        // A failed task carrying the sign-out success code becomes a successful task with a null
        // result.
        val signedOut = ModelMapper(0).then(Tasks.forException(AuthException("ERROR_INTERNAL_SUCCESS_SIGN_OUT", "signed out")))
        assertTrue(signedOut.isSuccessful)
        assertEquals(null, signedOut.result)
        val failed = Tasks.forException<Any?>(AuthException("ERROR_USER_DISABLED", "disabled"))
        // A failure with another code comes back as the very same task object.
        assertSame(failed, ModelMapper(0).then(failed))
    }

    @Test
    fun installationIdIsMadeAndKeptAndFailuresLeaveItEmpty() = runBlocking {
        val client = InstallationsClient(RuntimeEnvironment.getApplication())
        val first = ModelMapper(0).fetchInstallationId(client)
        // A client on the Robolectric application yields a non-empty id and a non-empty token.
        assertTrue(first.installationId.isNotEmpty() && first.authToken.isNotEmpty())
        // A second client over the same application returns an equal result, so the pair is kept
        // rather than made anew.
        assertEquals(first, ModelMapper(0).fetchInstallationId(InstallationsClient(RuntimeEnvironment.getApplication())))
        // An InstallationsApi with no overrides ends in the empty result rather than an exception.
        assertEquals(InstallationIdResult("", ""), ModelMapper(0).fetchInstallationId(object : InstallationsApi {}))
    }

    @Test
    fun namedComponentsAreMadeThroughAMonitoredFactory() {
        val named = ComponentDescriptor("store", setOf("Store"), emptySet(), 1, 0, { "made" }, emptySet())
        val unnamed = ComponentDescriptor(null, setOf("Clock"), emptySet(), 0, 0, { "clock" }, emptySet())
        @Suppress("UNCHECKED_CAST")
        val registrar = ComponentRegistrar { listOf(named, unnamed) as List<Component<*>> }
        // The named descriptor keeps its name, provided types and instantiation, and gets a
        // MonitoredFactory that still yields the original factory's value. The unnamed descriptor
        // comes back as the same object.
        val wrapped = ModelMapper(0).wrapComponents(registrar)
        assertEquals(2, wrapped.size)
        val first = wrapped[0] as ComponentDescriptor
        assertEquals(listOf("store", setOf("Store"), 1), listOf(first.name, first.providedTypes, first.instantiation))
        assertTrue(first.factory is MonitoredFactory)
        assertEquals("made", first.factory.create(null))
        assertSame(unnamed, wrapped[1])
    }
}
