// Naming scheme `animation.*`: the animation library's specs under the names the code uses.
package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset

typealias DurationSpec = DurationBasedAnimationSpec<Any?>

typealias RepeatableSpecification = InfiniteRepeatableSpec<Any?>

/** infiniteRepeatable: [mode] is RepeatMode's ordinal + 1, [startOffset] the delay in milliseconds. */
fun RepeatableSpecification(animation: DurationSpec, mode: Int, startOffset: Long): RepeatableSpecification =
    InfiniteRepeatableSpec(animation, RepeatMode.entries[mode - 1], StartOffset(startOffset.toInt()))
