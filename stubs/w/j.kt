// Obfuscated naming scheme: a dispose step that R8 merged for two effects: AnimatedContent's
// (the content leaves the visible list and the target size map) and the dialog host's (the dialog
// entry completes its transition and leaves the list of entries to dispose).
package w

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

internal typealias x_2 = AnimatedContentTransitionScopeImpl<Any?>

internal class j private constructor(private val first: Any?, private val second: Any?, private val third: Any?, private val dialog: Boolean) :
    DisposableEffectResult {
    constructor(visible: SnapshotStateList<Any?>, state: Any?, scope: AnimatedContentTransitionScopeImpl<Any?>) : this(visible, state, scope, false)

    constructor(navigator: DialogNavigator, entry: NavBackStackEntry, entries: SnapshotStateList<Any?>) : this(navigator, entry, entries, true)

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        if (dialog) {
            (first as DialogNavigator).onTransitionComplete(second as NavBackStackEntry)
            (third as SnapshotStateList<Any?>).remove(second)
        } else {
            (first as SnapshotStateList<Any?>).remove(second)
            (third as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap.remove(second)
        }
    }
}

/** AnimatedVisibilityScope. */
typealias G_2 = androidx.compose.animation.AnimatedVisibilityScope
