// The UI toolkit's layout constraints under the name the lowered code uses.
package unit

typealias Constraints = androidx.compose.ui.unit.Constraints
