// The UI toolkit's software keyboard controller under the name the lowered code uses.
package screens

typealias ScreenModel = androidx.compose.ui.platform.SoftwareKeyboardController
