// The UI toolkit's focus properties under the name the lowered code uses.
package focus

typealias FocusSettings = androidx.compose.ui.focus.FocusProperties

typealias FocusController = androidx.compose.ui.focus.FocusManager
