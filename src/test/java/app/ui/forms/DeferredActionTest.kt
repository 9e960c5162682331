/*
 * Calls DeferredAction with selector numbers that build kotlinx.serialization descriptors, build
 * the name-to-index maps used when decoding with a Json instance, apply a naming strategy to
 * element names, and open a locale-dependent information page. Serializers from the library's
 * internal package are made by reflection so the wrapper receives real library objects.
 */
package app.ui.forms

import androidx.activity.ComponentActivity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalSerializationApi::class)
@RunWith(RobolectricTestRunner::class)
class DeferredActionTest {
    /**
     * One all-capitals constant and one mixed-case constant show how names are lowercased.
     */
    private enum class Shade { RED, Green }

    /**
     * Picks the internal class by simple name and takes the first constructor whose parameter
     * count matches the arguments. This breaks if the library renames those classes or changes
     * their constructors.
     */
    private fun serializer(name: String, vararg args: Any) =
        Class.forName("kotlinx.serialization.internal.$name").constructors.first { it.parameterCount == args.size }.newInstance(*args)

    private fun names(descriptor: SerialDescriptor) = (0 until descriptor.elementsCount).map(descriptor::getElementName)

    @Test
    fun enumDescriptorHasOneElementPerConstantAndObjectDescriptorCarriesTheAnnotations() {
        // Selector 17 yields an ENUM descriptor with the third argument as its serial name and one
        // element per constant, with names kept as declared.
        val enum = DeferredAction(17, serializer("EnumSerializer", "Shade", Shade.entries.toTypedArray()), "app.Shade").invoke() as SerialDescriptor
        assertEquals(SerialKind.ENUM, enum.kind)
        assertEquals("app.Shade", enum.serialName)
        assertEquals(listOf("RED", "Green"), names(enum))

        val annotations = arrayOf<Annotation>(JsonNames("thing"))
        // Selector 18 yields an OBJECT descriptor that keeps the annotations given to the
        // serializer.
        val objectDescriptor = DeferredAction(18, "app.Thing", serializer("ObjectSerializer", "app.Thing", Unit, annotations)).invoke() as SerialDescriptor
        assertEquals(StructureKind.OBJECT, objectDescriptor.kind)
        assertEquals(annotations.toList(), objectDescriptor.annotations)
    }

    @Test
    fun namesMapTakesAliasesLowercasedEnumNamesAndTheNamingStrategysNames() {
        val enum = DeferredAction(17, serializer("EnumSerializer", "Shade", Shade.entries.toTypedArray()), "Shade").invoke()
        // Selector 19 builds a map from alternative names to element indexes. With
        // case-insensitive enums each name is lowercased, so "Green" becomes "green" at 1.
        assertEquals(mapOf("red" to 0, "green" to 1), DeferredAction(19, enum, Json { decodeEnumsCaseInsensitive = true }).invoke())
        // Default Json has no aliases, no case folding and no naming strategy, so no name needs an
        // extra entry and the map is empty.
        assertEquals(emptyMap<String, Int>(), DeferredAction(19, enum, Json).invoke())

        val person = buildClassSerialDescriptor("Person") {
            element<String>("firstName", annotations = listOf(JsonNames("given")))
            element<Int>("age")
        }
        val snake = Json { namingStrategy = JsonNamingStrategy.SnakeCase }
        // firstName gets two keys, its JsonNames alias and its snake-case form, both at 0. age is
        // already its own snake-case form and is listed at 1.
        assertEquals(mapOf("given" to 0, "first_name" to 0, "age" to 1), DeferredAction(19, person, snake).invoke())
        // Selector 20 returns the names transformed by the strategy, in element order.
        assertArrayEquals(arrayOf("first_name", "age"), DeferredAction(20, person, JsonNamingStrategy.SnakeCase).invoke() as Array<*>)
    }

    @Test
    fun payLaterInfoOpensThePageOfTheCurrentLocale() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Selector 12 starts an intent for the page. Robolectric records it instead of launching
        // it, and the default locale gives the en_US page.
        DeferredAction(12, null, activity).invoke()
        assertEquals("https://static.afterpay.com/modal/en_US.html", shadowOf(activity).nextStartedActivity.dataString)
    }
}
