/*
 * Collects every interaction from the source into items through an EventCollector set to case 0,
 * suspending for as long as that collection runs.
 */
package app.flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList

class CollectFlowLambda(
    private val interactionSource: InteractionSource,
    private val items: SnapshotStateList<Interaction>
) {
    suspend fun collect() {
        interactionSource.interactions.collect(EventCollector(items, 0))
    }
}
