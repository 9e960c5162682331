// Library members that DeferredAction calls under their R8 names: the serial descriptor's kind,
// element count, names and annotations, the enum serializer's fields (private to the library,
// read by reflection), buildSerialDescriptor, Json's configuration, the collection helpers, the
// current locale, the fragment's activity extras and the activity result launcher.
package app.ui.forms

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.fragment.app.Fragment
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import serialization.builders.buildDescriptor

internal fun SerialDescriptor.c(): SerialKind = kind

internal fun SerialDescriptor.d(): Int = elementsCount

internal fun SerialDescriptor.e(index: Int): String = getElementName(index)

internal fun SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)

private fun KSerializer<*>.field(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The enum serializer's constants. */
internal val KSerializer<*>.c: Any? get() = field("values")

/** The enum serializer's descriptor given at construction, null when it builds its own. */
internal val KSerializer<*>.d: Any? get() = field("overriddenDescriptor")

/** buildSerialDescriptor(serialName, kind, typeParameters, builder). */
internal fun q7.f_2.y(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (ClassSerialDescriptorBuilder) -> Unit) =
    buildDescriptor(serialName, kind, typeParameters, builder)

internal val Json.a: JsonConfiguration get() = configuration

/** decodeEnumsCaseInsensitive. */
@OptIn(ExperimentalSerializationApi::class)
internal val JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive

/** LocaleList.Companion. */
internal val LocaleList.Companion.a: LocaleList.Companion get() = this

/** LocaleList.current. */
internal fun LocaleList.Companion.a(): LocaleList = LocaleList.current

/** The first locale of the list. */
internal fun LocaleList.b(): Locale = this[0]

/** The locale's platform locale. */
internal class PlatformLocale(@JvmField val a: java.util.Locale)

internal val Locale.a: PlatformLocale get() = PlatformLocale(java.util.Locale.forLanguageTag(toLanguageTag()))

/** The locale's region. */
internal fun Locale.a(): String = region

/** requireActivity(). */
internal fun Fragment.V() = requireActivity()

/** The text input service's hideSoftwareKeyboard. */
@Suppress("DEPRECATION")
internal fun androidx.compose.ui.text.input.TextInputService.a() = hideSoftwareKeyboard()
