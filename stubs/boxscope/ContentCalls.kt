// The box's content call as the compiler outlined it: runs the content, then closes the box's groups.
package boxscope

import androidx.compose.runtime.Composer

object ContentCalls {
    /** Runs [content] with [changed], then ends the content group and the node ([first], [second] mark nodes). */
    @JvmStatic
    fun invokeContent(changed: Int, content: (Composer, Int) -> Unit, composer: Composer, first: Boolean, second: Boolean) {
        content(composer, changed)
        if (first) composer.endNode() else composer.endReplaceableGroup()
        if (second) composer.endNode() else composer.endReplaceableGroup()
    }
}
