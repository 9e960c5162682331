// Obfuscated naming scheme: the UI toolkit's FocusRequester and FocusManager under their R8 names.
package c0

typealias m_2 = androidx.compose.ui.focus.FocusRequester

typealias f_2 = androidx.compose.ui.focus.FocusManager
