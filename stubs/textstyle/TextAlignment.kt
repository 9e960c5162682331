// The text library's TextAlign under the name the lowered code uses.
package textstyle

typealias TextAlignment = androidx.compose.ui.text.style.TextAlign
