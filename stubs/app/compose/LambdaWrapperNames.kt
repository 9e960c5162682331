// Naming scheme `app.compose.*`: the alignments and modifier elements LambdaWrapper uses
// (UI toolkit). The toolkit's own composed modifier is private to it; [ComposedModifier] names an
// element that is built by a composable factory.
package app.compose

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical

typealias ModifierElement = androidx.compose.ui.Modifier.Element

interface ComposedModifier : androidx.compose.ui.Modifier.Element {
    val factory: Any
}
