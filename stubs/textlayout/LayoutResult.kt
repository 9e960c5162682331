// The UI toolkit's text layout result under the name the lowered code uses.
package textlayout

typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
