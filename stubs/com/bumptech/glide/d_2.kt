// Stand-in for library functions that R8 merged into one class under this name;
// each member hands on to the library it stands for.
package com.bumptech.glide

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import hc.FailureResult
import lazyitems.LazyItemProvider
import lowered.Lowered
import org.json.JSONArray
import org.json.JSONObject

object d_2 {
    /** Ends a text field's input session, if it has one (the foundation library's endInputSession). */
    @JvmStatic
    internal fun s(state: androidx.compose.foundation.text.LegacyTextFieldState) = H.u_2.endInputSession(state)

    /** The items of [array] as a list, or null when there is no array. */
    @JvmStatic
    fun d0(array: JSONArray?): List<Any?>? = array?.let { (0 until it.length()).map(it::opt) }

    /** The string under [key], or null when it is absent or JSON null. */
    @JvmStatic
    fun t0(json: JSONObject, key: String): String? = if (json.isNull(key)) null else json.optString(key)

    /** rememberUpdatedState: one state kept across compositions, holding the latest [value]. */
    @JvmStatic
    fun x0(value: Any?, composer: Composer): State<Any?> {
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = value
        return state
    }

    /** Result.throwOnFailure on a raw result: rethrows the exception a failed Result holds. */
    @JvmStatic
    fun E0(result: Any?) = Result.success(result).getOrThrow().let { if (it is FailureResult) throw it.exception }

    /** composableLambda: [block] (a lowered composable lambda) remembered under [key], tracked for recomposition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> J(composer: Composer, key: Int, block: Any): T = composableLambda(composer, key, true, block) as T

    /** composableLambdaInstance: [block] (a lowered composable lambda) under [key], outside any composition. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> K(key: Int, block: Any, tracked: Boolean): T = composableLambdaInstance(key, tracked, block) as T

    /** The pooling-container listeners set on [view] (the library keeps them in a private holder). */
    @JvmStatic
    fun b0(view: android.view.View) = PoolingListenerHolder(view)

    /** SkippableItem: the item at [index] of [provider], inside the saved state kept under [key]. */
    @JvmStatic
    fun q(provider: LazyItemProvider, holder: SaveableStateHolder, index: Int, key: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        Lowered.compose(composer) { holder.SaveableStateProvider(key) { provider.item(index, key, currentComposer, 0) } }

    /**
     * A text field that R8 moved here (lowered; ComposableWrapper 2 restarts it): [text], edited
     * through [onTextChange], with [leadingIcon] and [label]; read-only when not [enabled], nothing
     * while not [visible]. Bit 1 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        modifier: androidx.compose.ui.Modifier, enabled: Boolean, visible: Boolean, text: String, onTextChange: Function1<*, *>,
        leadingIcon: Function2<*, *, *>, label: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = Lowered.compose(composer) {
        if (visible) {
            androidx.compose.material.TextField(
                text, { (onTextChange as (String) -> Any?)(it) }, if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier, enabled,
                label = { (label as (Composer, Int) -> Unit)(currentComposer, 0) },
                leadingIcon = { (leadingIcon as (Composer, Int) -> Unit)(currentComposer, 0) },
            )
        }
    }
}
