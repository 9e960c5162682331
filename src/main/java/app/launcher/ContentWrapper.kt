/*
 * Composable lambda that forwards its captured arguments to one of two functions, chosen by
 * whether wrap_content is 0.
 */
package app.launcher

import androidx.compose.runtime.Composer
import d7.CollectionsUtils
import app.payments.util.JsonParams
import handlers.Unreachable

public class ContentWrapper(
    public val wrapped_content: Boolean,
    public val selectedTag: () -> Unit,
    public val content: Int,
    public val defaults: Int,
    public val wrap_content: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(obj: Composer, force: Int) {
        val composer = obj
        // The force argument is ignored; both paths pass content with bit 0 set, the second also
        // through updateChangedFlags.
        if (wrap_content == 0) {
            Unreachable.Handle(
                wrapped_content,
                selectedTag,
                composer, content or 1, defaults
            )
        } else {
            JsonParams.HandleAction(
                wrapped_content,
                selectedTag,
                composer, CollectionsUtils.updateChangedFlags(content or 1), defaults
            )
        }
    }
}
