package q8

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes a parameterless screen part; [kind] 11 is the bank form's note (e_2.BankFormNote). */
class e_2(private val changed: Int, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = com.bumptech.glide.e_2.BankFormNote(composer, updateChangedFlags(changed or 1))
}
