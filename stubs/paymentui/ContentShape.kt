// Compose's Shape under the name the code uses.
package paymentui

typealias ContentShape = androidx.compose.ui.graphics.Shape
