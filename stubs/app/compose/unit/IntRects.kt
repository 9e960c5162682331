package app.compose.unit

typealias IntRect = androidx.compose.ui.unit.IntRect
