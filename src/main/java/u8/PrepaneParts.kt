package u8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.checkout.ui.R
import lowered.Lowered

/** A button's content ([kind] 1: the prepane's continue label, [content]'s b). */
class x_2(private val content: O8.s2_2?, @Suppress("unused") private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = Lowered.compose(composer) { Text(content?.b.orEmpty()) }
}

/** The prepane's cancel button content ([b]): its label. */
class g_2 private constructor() : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = Lowered.compose(composer) { Text(stringResource(R.string.cancel)) }

    companion object {
        @JvmField
        val b = g_2()
    }
}

/** The prepane's lambdas: [c], [d] name its buttons' test tags as resource ids; [e], [f] the texts' clicks, which do nothing. */
object y_2 {
    @JvmField
    val c: SemanticsPropertyReceiver.() -> Unit = { testTagsAsResourceId = true }

    @JvmField
    val d: SemanticsPropertyReceiver.() -> Unit = { testTagsAsResourceId = true }

    @JvmField
    val e: (String) -> Unit = {}

    @JvmField
    val f: (String) -> Unit = {}
}
