// Restarts of e_2's composables under their R8 name: [kind] 13 recomposes the bank form (e_2.UsBankAccountForm) with
// its view model and arguments, any other the screen scaffold (e_2.TopBarScaffold) with its top bar and content.
package Y8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

class p_2(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = when (kind) {
        13 -> e_2.UsBankAccountForm(first as X9.E_2, second as X9.l_2, composer, updateChangedFlags(changed or 1))
        else -> e_2.TopBarScaffold(first as Function2<*, *, *>, second as Function3<Any?, Any?, Any?, Any>, composer, updateChangedFlags(changed or 1))
    }
}
