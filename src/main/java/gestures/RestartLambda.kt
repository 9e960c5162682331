package gestures

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2
import lazylist.ListState

/** Recomposes the lazy list's scroll-position update (e_2.UpdateScrollPosition); [kind] 3 is the only one here. */
class RestartLambda(
    private val itemProvider: () -> Any?,
    private val state: ListState,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.UpdateScrollPosition(itemProvider, state, composer, updateChangedFlags(changed or 1))
}
