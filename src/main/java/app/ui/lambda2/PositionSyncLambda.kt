/*
 * Recomputes the overlay's placement from Compose state and pushes it into the session; it runs
 * inside a snapshotFlow, so every State it reads re-triggers it. While visible, it passes the
 * anchor offset, the size state minus the calculator's offset, and the scale into the session,
 * then reports the session's size only if it differs from lastPosition. While hidden, it ends the
 * session instead.
 */
package app.ui.lambda2

import geometry.PackedOffset
import kotlin.jvm.internal.Ref
import support.Functions
import units.DpDimensions
import units.PixelSize
import units.ScreenDensity
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class PositionSyncLambda(
    session: ScopeSession,
    val density: ScreenDensity,
    val visibleState: State<Any?>,
    val anchorOffset: State<Any?>,
    val offsetCalculator: State<Any?>,
    val sizeState: MutableState<Any?>,
    val scaleState: State<Any?>,
    val lastPosition: Ref.LongRef,
    val onChanged: State<Any?>
) : () -> Unit {
    val session: ScopeSession = session

    override fun invoke() {
        val visible = visibleState.value as Boolean
        // On the hidden path lastPosition is left unchanged, so after the overlay reappears a size
        // equal to the last reported one is not reported again.
        if (visible) {
            val packedValue = (anchorOffset.value as PackedOffset).packedValue
            val calculator = offsetCalculator.value as (Any?) -> Any?
            val calculated = (calculator.invoke(density) as PackedOffset).packedValue
            // An unspecified calculated offset yields zero rather than a subtraction with an
            // unspecified operand.
            val offset = if (Functions.isSpecified(calculated)) {
                PackedOffset.subtract((sizeState.value as PackedOffset).packedValue, calculated)
            } else {
                PackedOffset.ZERO
            }
            val scale = (scaleState.value as Number).toFloat()
            session.update(packedValue, offset, scale)
            val position = (session as ScopeSession).position()
            // Only notify when the reported size actually changed
            if (!PixelSize.areEqual(position, lastPosition.element)) {
                // The baseline moves even when no callback is set, so a callback attached later
                // hears only about later changes.
                lastPosition.element = position
                val callback = onChanged.value as ((Any?) -> Any?)?
                if (callback != null) {
                    val size = density.toPx(kotlin.jvm.internal.k_2.D(position))
                    callback.invoke(DpDimensions(size))
                }
            }
        } else {
            (session as ScopeSession).end()
        }
    }
}
