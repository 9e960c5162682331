// The box's content call as the compiler outlined it: runs the content, then closes the box's groups.
package boxscope

import androidx.compose.runtime.Composer
import app.compose.core.end

object ContentCalls {
    /** Runs [content] with [changed], then ends the content group and the node ([first], [second] mark nodes). */
    @JvmStatic
    fun invokeContent(changed: Int, content: (Composer, Int) -> Unit, composer: Composer, first: Boolean, second: Boolean) {
        content(composer, changed)
        composer.end(first)
        composer.end(second)
    }
}
