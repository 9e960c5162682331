package u8

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** A lazy list item that shows the [header] composable. */
@Suppress("UNUSED_PARAMETER")
class i_2(kind: Int, private val header: (Any?, Any?) -> Unit) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = header(composer, 0)
}
