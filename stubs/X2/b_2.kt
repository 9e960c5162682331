// Obfuscated naming scheme: a remembered FocusRequester as the compiler outlined it.
package X2

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object b_2 {
    /** A new FocusRequester, stored in the composer's current slot. */
    @JvmStatic
    fun n(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }

    /** Throws when [value] is null. */
    @JvmStatic
    fun v(value: Any?) {
        requireNotNull(value)
    }
}
