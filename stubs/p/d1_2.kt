// Obfuscated naming scheme (MAP 1.4): group steps around `remember` as the compiler outlined them.
package p

import androidx.compose.runtime.Composer
import O.t

object d1_2 {
    /** Opens the groups [outer] and [inner]; the remembered value of the inner one. */
    @JvmStatic
    fun f(composer: Composer, outer: Int, inner: Int): Any? {
        composer.startReplaceableGroup(outer)
        composer.startReplaceableGroup(inner)
        return composer.rememberedValue()
    }

    /** Ends a group ([isNode] for a node), opens [key]; its remembered value. */
    @JvmStatic
    fun g(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.t(isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
