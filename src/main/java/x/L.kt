package x

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.e_2

/** Recomposes a part that takes one value; [kind] 13 is the bank form's error text (e_2.SubmitError). */
class L(private val error: Throwable?, private val changed: Int, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = e_2.SubmitError(error, composer, updateChangedFlags(changed or 1))
}
