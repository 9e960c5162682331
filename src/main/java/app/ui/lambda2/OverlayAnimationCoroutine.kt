/*
 * Runs an overlay session for as long as its coroutine lives. It creates the session, reports its
 * first size through the position callback, then launches a child collector that feeds each item
 * of flow into the session via SessionUpdateLambda. The coroutine then suspends collecting a
 * snapshotFlow of PositionSyncLambda, which re-runs whenever a State that lambda reads changes.
 * The session is ended in the finally block when that collection stops.
 */
package app.ui.lambda2

import android.view.View
import kotlinx.coroutines.CoroutineScope
import flows.CollectBlock
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import units.DpDimensions
import units.ScreenDensity
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class OverlayAnimationCoroutine(
    val label: ScopeContextFactory,
    val scope: ScopeStyle,
    val view: View,
    val density: ScreenDensity,
    val fraction: Float,
    val flow: Flow<Any?>,
    val onPositionChanged: State<Any?>,
    val visibleState: State<Any?>,
    val anchorOffset: State<Any?>,
    val offsetCalculator: State<Any?>,
    val sizeState: MutableState<Any?>,
    val scaleState: State<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(taskScope: CoroutineScope) {
        val session = label.create(scope, view, density, fraction) as ScopeSession
        // Shared with PositionSyncLambda as the last reported size, so the first sync does not
        // report the same size again.
        val lastPosition = Ref.LongRef()
        val position = session.position()
        val callback = onPositionChanged.value as ((Any?) -> Any?)?
        if (callback != null) {
            val size = density.toPx(kotlin.jvm.internal.k_2.D(position))
            callback.invoke(DpDimensions(size))
        }
        lastPosition.element = position
        // onEach only wraps the flow; nothing reaches the session until the launched collector
        // runs.
        val updates = flow.onEach(SessionUpdateLambda(session, null))
        taskScope.launch(block = CollectBlock(updates, null))
        try {
            val snapshots = androidx.compose.runtime.snapshotFlow(
                PositionSyncLambda(
                    session,
                    density,
                    visibleState,
                    anchorOffset,
                    offsetCalculator,
                    sizeState,
                    scaleState,
                    lastPosition,
                    onPositionChanged
                )
            )
            // A snapshot flow never completes on its own, so this suspends until cancellation,
            // after which finally ends the session.
            snapshots.collect()
        } finally {
            session.end()
        }
    }
}
