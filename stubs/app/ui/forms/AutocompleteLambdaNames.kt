// Toolkit members that AutocompleteLambda calls under other names or R8 letters: a materializer
// run with an updater typed for any node, the progress indicator, divider, padding and height
// modifiers, painter resource, text style copy, sp unit and the material
// typography's body style; each hands on to the toolkit.
package app.ui.forms

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Runs a node's materializer with an updater that the lowered code typed for any node. */
@Suppress("UNCHECKED_CAST")
internal operator fun ((SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit).invoke(updater: SkippableUpdater<Any>, composer: Composer, changed: Int) =
    invoke(updater as SkippableUpdater<ComposeUiNode>, composer, changed)

/** LinearProgressIndicator(modifier); bit 2 of [defaults] takes the library's colour. */
internal fun com.bumptech.glide.f_2.v(modifier: androidx.compose.ui.Modifier, color: Long, composer: Composer, changed: Int, defaults: Int) =
    lowered.Lowered.compose(composer) {
        if (defaults and 2 != 0) androidx.compose.material.LinearProgressIndicator(modifier)
        else androidx.compose.material.LinearProgressIndicator(modifier, androidx.compose.ui.graphics.Color(color.toULong()))
    }

/** Divider(modifier) with the library's colour, thickness and indent. */
@Suppress("UNUSED_PARAMETER")
internal fun L3.b_2.g(modifier: androidx.compose.ui.Modifier, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
    lowered.Lowered.compose(composer) { androidx.compose.material.Divider(modifier) }

/** Modifier.padding(horizontal, vertical). */
internal fun androidx.compose.foundation.layout.a_2.q(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) =
    modifier.padding(horizontal.dp, vertical.dp)

/** Modifier.fillMaxHeight(fraction). */
internal fun androidx.compose.foundation.layout.d_2.c(modifier: androidx.compose.ui.Modifier, fraction: Float) = modifier.fillMaxHeight(fraction)

/** painterResource(id). */
internal fun q7.f_2.n0(id: Int, composer: Composer) = lowered.Lowered.value(composer) { androidx.compose.ui.res.painterResource(id) }

/** [style] with the letter spacing [letterSpacing] (bit 7 of [mask] clear); the other values stay. */
@Suppress("UNUSED_PARAMETER")
internal fun androidx.compose.ui.text.TextStyle.Companion.a(
    mask: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontWeight: Any?,
    style: androidx.compose.ui.text.TextStyle, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?,
) = if (mask and 0x80 != 0) style else style.copy(letterSpacing = androidx.compose.ui.unit.TextUnit(letterSpacing))

/** [value] sp, packed. */
internal fun Dc.F_2.r(value: Int): Long = value.sp.packedValue

/** The material typography's body1. */
internal val androidx.compose.material.Typography.i get() = body1
