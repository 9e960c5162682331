/*
 * Packs several unrelated Compose callbacks into one function object, with caseId choosing the
 * behaviour and the five untyped fields cast to whatever that case needs. Cases 0 and 2 run as
 * disposable effects: 0 registers an activity-result launcher, and 2 shows a popup and pushes its
 * settings. Case 1 draws a text-field cursor over the content. Case 3 restores a navigation entry
 * onto a controller's back stack, and any other case builds the content transform for an animated
 * navigation change. Callers must supply field values of the types the chosen case casts to.
 */
package app.launcher

import android.os.Bundle
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.addEntryToBackStack
import androidx.navigation.compose.ComposeNavigator
import kotlin.jvm.internal.Ref

/**
 * The field names do not fit every case; case 2, for example, keeps the popup layout in caseId2
 * and the dismiss callback in handler.
 */
class ComposeEffectLambda(
    val caseId2: Any?,
    val handler: Any?,
    val effectKey: Any?,
    val store: Any?,
    val configValue: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    /**
     * Puts testTag into effectKey and properties into store, and fixes caseId to 2, which matches
     * the casts in disposableEffect's popup branch.
     */
    internal constructor(
        popupLayout: PopupLayout,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection,
    ) : this(popupLayout, onDismissRequest, testTag, properties, layoutDirection, 2)

    /**
     * Any caseId other than 0 takes the popup branch, which expects the case 2 field layout.
     */
    fun disposableEffect(obj: DisposableEffectScope): DisposableEffectResult {
        return if (caseId == 0) {
            val launcherHolder = caseId2 as ActivityResultLauncherHolder<Any?>
            val registry = handler as ActivityResultRegistry
            // The callback wraps the State itself, so a result goes to whichever lambda the State
            // holds when it arrives. The new launcher is stored in the holder.
            launcherHolder.launcher = registry.register(
                effectKey as String,
                store as ActivityResultContract<Any?, Any?>,
                ResultDispatcher(configValue as State<*>, 0)
            )
            DisposableHandle(launcherHolder, 0)
        } else {
            val popupLayout = caseId2 as PopupLayout
            popupLayout.show()
            popupLayout.updateParameters(
                handler as () -> Unit,
                store as PopupProperties, effectKey as String,
                configValue as LayoutDirection
            )
            DisposableHandle(popupLayout, 10)
        }
    }

    override fun invoke(obj: Any?): Any? {
        return when (caseId) {
            0 -> disposableEffect(obj as DisposableEffectScope)
            1 -> {
                val drawScope = obj as ContentDrawScope
                drawScope.drawContent()
                // The animated alpha is clamped to 0..1, and at exactly 0 only the content is
                // drawn.
                val cursorAlpha = ((caseId2 as Animatable<*, *>).value as Number).toFloat()
                    .coerceIn(0.0f, 1.0f)
                if (cursorAlpha != 0.0f) {
                    // The selection start is an original-text offset and must be mapped to a
                    // transformed offset before the layout is asked for a cursor rectangle.
                    // Without a layout result, a zero rectangle at the origin is used.
                    val transformedOffset = (handler as OffsetMapping)
                        .originalToTransformed((effectKey as TextFieldValue).selection.start)
                    val cursorRect = (store as LegacyTextFieldState).layoutResult?.value
                        ?.getCursorRect(transformedOffset)
                        ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    val cursorWidth = with(drawScope) { DefaultCursorThickness.toPx() }
                    val halfWidth = cursorWidth / 2
                    // Centres the line on the rectangle's left edge but keeps it inside the draw
                    // area. With width 100, a 2px cursor (half 1) and left 99.5, x would be 100.5
                    // and is capped at 99.
                    val cursorX = (cursorRect.left + halfWidth)
                        .coerceAtMost(drawScope.size.width - halfWidth)
                    drawScope.drawLine(
                        brush = configValue as Brush,
                        start = Offset(cursorX, cursorRect.top),
                        end = Offset(cursorX, cursorRect.bottom),
                        strokeWidth = cursorWidth,
                        alpha = cursorAlpha
                    )
                }
                Unit
            }
            2 -> disposableEffect(obj as DisposableEffectScope)
            3 -> {
                val entry = obj as NavBackStackEntry
                (caseId2 as Ref.BooleanRef).element = true
                val entries = handler as List<NavBackStackEntry>
                val indexOf = entries.indexOf(entry)
                // Each found entry takes the slice from the stored end index up to and including
                // itself, then advances that index, so consecutive calls pass adjacent slices.
                // With the index at 0 and the entry at position 2, entries 0..2 are passed and the
                // index becomes 3. An entry not in the list restores nothing.
                val restoredEntries = if (indexOf != -1) {
                    val lastIndex = effectKey as Ref.IntRef
                    val start = lastIndex.element
                    val end = indexOf + 1
                    val subList = entries.subList(start, end)
                    lastIndex.element = end
                    subList
                } else {
                    emptyList()
                }
                (store as NavController).addEntryToBackStack(
                    entry.destination,
                    configValue as Bundle?,
                    entry,
                    restoredEntries
                )
                Unit
            }
            else -> {
                val scope = obj as AnimatedContentTransitionScope<NavBackStackEntry>
                // Only transitions whose starting entry is still in the state's list are animated;
                // otherwise enter and exit are both None.
                if ((configValue as State<List<NavBackStackEntry>>).value.contains(scope.initialState)) {
                    val zIndices = caseId2 as MutableMap<String, Float>
                    var zIndex = 0.0f
                    val storedZIndex = zIndices[scope.initialState.id]
                    if (storedZIndex != null) {
                        zIndex = storedZIndex
                    } else {
                        zIndices[scope.initialState.id] = 0.0f
                    }
                    // Moving to a different entry puts the target one layer below the start on a
                    // pop and one above on a push, so a push from z-index 2 stores 3. A same-id
                    // transition keeps the start's value, and an unseen start counts as 0.
                    if (scope.targetState.id != scope.initialState.id) {
                        if ((handler as ComposeNavigator).isPop.value) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    zIndices[scope.targetState.id] = zIndex
                    ContentTransform(
                        (effectKey as (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition)
                            .invoke(scope),
                        (store as (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition)
                            .invoke(scope),
                        zIndex
                    )
                } else {
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
        }
    }
}
