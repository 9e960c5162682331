// The UI toolkit's MutableVector of modifier nodes, as e_2.findSemanticsEntry fills it: a growable stack whose
// [content] and [size] the caller sets.
package vectors

import androidx.compose.ui.Modifier

class NodeVector {
    lateinit var content: Array<Modifier.Node?>

    var size = 0

    fun add(node: Modifier.Node) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}
