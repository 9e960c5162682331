// Obfuscated naming scheme: the SDK's resolve of a resolvable string, lowered, under its R8 name.
package N3

import androidx.compose.runtime.Composer
import lowered.Lowered
import text.ResolvableString

object f_2 {
    /** resolve(text). */
    @JvmStatic
    fun I1(text: ResolvableString, composer: Composer): String = Lowered.value(composer) { components.resolve(text) }
}
