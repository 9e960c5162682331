// e_2.m's restart under its R8 name: recomposes the screen scaffold with its top bar and content.
package Y8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

class p_2(
    private val topBar: Function2<*, *, *>,
    private val content: sc.f_2,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.m(topBar, content, composer, updateChangedFlags(changed or 1))
}
