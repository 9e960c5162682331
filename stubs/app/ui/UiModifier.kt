// The UI toolkit's Modifier under the name ContentBlockLambda uses.
package app.ui

typealias UiModifier = androidx.compose.ui.Modifier
