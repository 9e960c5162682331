/*
 * Adapts two composable calls to the (Composer, Int) function shape and picks one by the kind that
 * the constructor sets. Both constructors take the same three values in a different order, and
 * that order alone decides the kind. Swapping the arguments at a call site therefore switches
 * which composable is rendered.
 */
package app.compose.wrappers

import d7.CollectionsUtils
import app.selmenix.ChallengeUtils
import app.selmenix.InputController
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ContentLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    val kind: Int
    val content: InputController
    val enabled: Boolean
    val flags: Int

    constructor(content: InputController, enabled: Boolean, flags: Int) : super(2) {
        kind = 1
        this.content = content
        this.enabled = enabled
        this.flags = flags
    }

    constructor(enabled: Boolean, content: InputController, flags: Int) : super(2) {
        kind = 0
        this.enabled = enabled
        this.content = content
        this.flags = flags
    }

    /**
     * p2 is the caller's changed mask, and only kind 0 reads it, to decide whether it may skip.
     */
    fun render(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                if ((p2 and 0xB) == 2) {
                    val skip = p1 as Composer
                    if (skip.skipping) {
                        skip.skipToGroupEnd()
                        return
                    }
                }
                // Kind 0 passes enabled negated and forwards flags unchanged as the callee's
                // changed mask.
                ChallengeUtils.phoneNumberInput(
                    !enabled,
                    content,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    flags,
                    p1,
                    64,
                    252
                )
                return
            }

            else -> {
                // Kind 1 never checks for skipping; it forces the lowest bit of flags on before
                // converting, so flags 4 becomes 5.
                val changed = CollectionsUtils.updateChangedFlags(flags or 1)
                ChallengeUtils.ToggleRow(
                    content,
                    enabled,
                    p1,
                    changed
                )
                return
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
