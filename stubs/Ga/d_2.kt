// Obfuscated naming scheme: the runtime's rememberSaveable and the SDK's resolvable string under
// their R8 names; each hands on to the runtime or the project's text.
package Ga

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import lowered.Lowered
import text.ResolvableString

object d_2 {
    /** rememberSaveable(*inputs) { init() } (the default saver and key). */
    @JvmStatic
    fun Z1(inputs: Array<Any>, @Suppress("UNUSED_PARAMETER") saver: Any?, init: () -> Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Any =
        Lowered.value(composer) { rememberSaveable(*inputs) { init() } }

    /** resolvableString(id, args, transformations). */
    @JvmStatic
    fun b2(id: Int, args: Array<Any?>, transformations: List<Any?>): ResolvableString = text.resolvableString(id, args, transformations)
// Kotlin's parameter and equality checks (Intrinsics) under the R8 name that the pane and screen code
// uses; they hand on to ChallengeUtils' own (MAP 1.1).
package Ga

import app.selmenix.ChallengeUtils

object d_2 {
    @JvmStatic
    fun N0(value: Any?, name: String) = ChallengeUtils.checkNotNullParameter(value, name)

    @JvmStatic
    fun D0(first: Any?, second: Any?): Boolean = ChallengeUtils.areEqual(first, second)
}
