// The text input's IME action under the name the lowered code uses.
package input

typealias KeyboardState = androidx.compose.ui.text.input.ImeAction
