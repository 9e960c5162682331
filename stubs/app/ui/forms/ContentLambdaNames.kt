// Runtime and toolkit members that forms/ContentLambda calls under their R8 letters
// (Function3's invoke E), with the surface colour and the black and
// white packed colours; each hands on to the runtime or the toolkit.
package app.ui.forms

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode

internal fun <A, B, C, R> ((A, B, C) -> R).E(a: A, b: B, c: C): R = invoke(a, b, c)

/** The surface colour, packed. */
internal fun Colors.g(): Long = surface.value.toLong()

/** Color.White, packed. */
internal val e0.r_2.f: Long get() = Color.White.value.toLong()

/** The packed [color] at [alpha]. */
internal fun e0.r_2.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Stores the new key hash and sets it on the node (GroupHelpers' keyHash step). */
internal fun p.d1_2.n(hash: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(value, block)
}

/** Ends four groups, each a node when its flag is set (GroupHelpers' end step). */
internal fun p.d1_2.r(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    for (isNode in booleanArrayOf(first, second, third, fourth)) {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** Modifier.imePadding(). */
internal fun androidx.compose.foundation.layout.a_2.l(modifier: androidx.compose.ui.Modifier) = modifier.imePadding()
