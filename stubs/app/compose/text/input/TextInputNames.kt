// Naming scheme `app.compose.text.input.*`: the UI toolkit's Android text input service
// as a compose view builds it for the position calculator it is given.
package app.compose.text.input

typealias TextInputFactory = Any

internal typealias PlatformTextInput = androidx.compose.ui.input.pointer.PositionCalculator

internal typealias TextInputServiceAndroid = androidx.compose.ui.text.input.TextInputServiceAndroid

typealias TextInputService = androidx.compose.ui.text.input.TextInputService

/** The text input service with the platform service under it. */
internal class TextInputAdapter(@JvmField val service: TextInputService, @JvmField val platformService: TextInputServiceAndroid)
