package app.fields

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import lowered.Lowered

object FieldComponents {
    /**
     * A labelled field (lowered; ComposableWrapper 3 restarts it): the label resource, the text, then
     * [content] and [trailing]; dimmed when not [enabled], nothing while not [visible]. Bit 4 of
     * [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    fun LabeledField(
        label: Int?, text: String, modifier: Modifier, enabled: Boolean, visible: Boolean, trailing: Function2<*, *, *>, content: Function2<*, *, *>,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        if (visible) {
            Column((if (defaults and 4 != 0) Modifier else modifier).alpha(if (enabled) 1f else 0.5f)) {
                if (label != null) Text(stringResource(label))
                Text(text)
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
                @Suppress("UNCHECKED_CAST")
                (trailing as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
    }
}
