// Naming scheme `app.compose.unit.*`: the UI toolkit's units, packed into longs as in the
// lowered code (first value in the high 32 bits; the friend path shows their packed constructors).
package app.compose.unit

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

typealias IntOffset = androidx.compose.ui.unit.IntOffset

typealias IntSize = androidx.compose.ui.unit.IntSize

