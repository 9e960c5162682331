package C

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.bumptech.glide.e_2

/** Recomposes the prepane's title and body (e_2.PrepaneContent); [kind] 5 is the only one here. */
class n_2(
    private val content: O8.s2_2,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.PrepaneContent(content, modifier, composer, updateChangedFlags(changed or 1), defaults)
}
