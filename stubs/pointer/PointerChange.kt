// The UI toolkit's pointer input change under the name the lowered code uses.
package pointer

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
