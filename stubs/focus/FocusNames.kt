// The UI toolkit's focus manager and focus requester under the names the lowered code uses.
package focus

typealias FocusClearer = androidx.compose.ui.focus.FocusManager

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
