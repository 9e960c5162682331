package app.launcher

import androidx.compose.runtime.Composer
import d7.CollectionsUtils
import handlers.BackHandlers

public class ContentWrapper(
    public val enabled: Boolean,
    public val onBack: () -> Unit,
    public val changed: Int,
    public val defaults: Int,
    public val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(obj: Composer, force: Int) {
        val composer = obj
        // changed or 1 sets the lowest bit of the changed flags before forwarding. The second
        // branch also passes them through updateChangedFlags.
        if (kind == 0) {
            BackHandlers.backHandler(
                enabled,
                onBack,
                composer, changed or 1, defaults
            )
        } else {
            BackHandlers.backHandler(
                enabled,
                onBack,
                composer, CollectionsUtils.updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
