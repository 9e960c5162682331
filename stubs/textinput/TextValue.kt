// The text field library's TextFieldValue under the name the lowered code uses.
package textinput

typealias TextValue = androidx.compose.ui.text.input.TextFieldValue
