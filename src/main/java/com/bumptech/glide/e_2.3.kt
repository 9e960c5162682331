/*
 * Embeds pane content and ViewBinding-inflated Android views in Compose. `c` gets a
 * `PaneViewModel` for a back stack entry, collects its state and passes the payload and both click
 * handlers to `d`. `d` draws `PaneLayout` only when content exists. `e` calls `f` with no reset
 * callback. `f` stores each inflated binding in its root view's tag, so the reset, release and
 * update blocks can cast it back to `T`. Release also removes fragments whose views sit inside the
 * released view.
 */
package com.bumptech.glide

import analytics.LogMonitor
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.get
import androidx.viewbinding.ViewBinding
import callback.Callback
import checkout.CheckoutState
import com.google.android.gms.internal.measurement.zzcf
import destinations.Destination
import flows.DerivedStateFlow
import host.parentViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import layout.PaneLayout
import messages.ChannelError
import model.PanePayload
import pane.PaneViewModel
import java.io.File
import java.util.Collections

abstract class e_2 : Callback {

    companion object {

        @JvmStatic
        @Composable
        fun c(backStackEntry: NavBackStackEntry) {
            val component = parentViewModel().component
            // The factory gets the component's graph and this entry's arguments, so the view model
            // is built from this destination's arguments.
            val viewModel: PaneViewModel = viewModel(
                factory = PaneViewModel.factory(component.graph, backStackEntry.arguments),
            )
            // `collectAsState` recomposes this function whenever `stateFlow` emits, and `value` is
            // read again on each recomposition.
            val state = viewModel.stateFlow.collectAsState().value
            d(state.payload(), { viewModel.onPrimaryClick() }, { viewModel.onSecondaryClick() })
        }

        @JvmStatic
        @Composable
        fun d(payload: PanePayload?, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
            // A null payload or null content draws nothing. The second argument to `PaneLayout` is
            // an empty lambda.
            if (payload?.content != null) {
                PaneLayout(payload.content, {}, onPrimaryClick, onSecondaryClick)
            }
        }

        @JvmStatic
        @Composable
        fun <T : ViewBinding> e(
            factory: (LayoutInflater, ViewGroup, Boolean) -> T,
            modifier: Modifier = Modifier,
            update: T.() -> Unit = {},
        ) {
            // With a null `onReset`, `AndroidView` gets no reset block, so Compose does not reuse
            // the view. It is released instead.
            f(factory, modifier, onReset = null, update = update)
        }

        @JvmStatic
        @Composable
        fun <T : ViewBinding> f(
            factory: (LayoutInflater, ViewGroup, Boolean) -> T,
            modifier: Modifier = Modifier,
            onReset: (T.() -> Unit)? = null,
            onRelease: T.() -> Unit = {},
            update: T.() -> Unit = {},
        ) {
            val localView = LocalView.current
            // The enclosing fragment, if any, is used to inflate the binding.
            val parentFragment = remember(localView) {
                // `findFragment` throws `IllegalStateException` when the view is not inside a
                // fragment. The catch turns that into null, so inflation falls back to the
                // context's inflater. The result is remembered per `localView`.
                try {
                    localView.findFragment<Fragment>()
                } catch (e: IllegalStateException) {
                    null
                }
            }
            val localContext = LocalContext.current
            val viewBlock: (Context) -> View = { context ->
                val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
                val binding = factory(inflater, FrameLayout(context), false)
                binding.root.also { it.tag = binding }
            }
            val resetBlock: ((View) -> Unit)? = if (onReset == null) {
                null
            } else {
                // Remembering on `onReset` keeps the same lambda across recompositions until
                // `onReset` changes.
                remember(onReset) {
                    { view: View ->
                        @Suppress("UNCHECKED_CAST")
                        (view.tag as T).onReset()
                    }
                }
            }
            // This block is not remembered, so it is rebuilt on every composition. It uses the
            // child manager of the enclosing fragment, or otherwise the activity's manager.
            val releaseBlock: (View) -> Unit = { view ->
                @Suppress("UNCHECKED_CAST")
                (view.tag as T).onRelease()
                val fragmentManager = parentFragment?.childFragmentManager
                    ?: (localContext as? FragmentActivity)?.supportFragmentManager
                // Fragments whose views sit inside the released view are removed with it.
                val nestedFragments = fragmentManager?.fragments.orEmpty().filter { fragment ->
                    generateSequence(fragment.view?.parent) { it.parent }.any { it === view }
                }
                if (fragmentManager != null && nestedFragments.isNotEmpty()) {
                    val transaction = fragmentManager.beginTransaction()
                    nestedFragments.forEach { transaction.remove(it) }
                    // `commitNow` removes the fragments synchronously, while the released view is
                    // still being torn down.
                    transaction.commitNow()
                }
            }
            val updateBlock = remember(update) {
                { view: View ->
                    @Suppress("UNCHECKED_CAST")
                    (view.tag as T).update()
                }
            }
            // `AndroidView` calls `viewBlock` to create the view and runs `updateBlock` after
            // creation and on recompositions.
            AndroidView(
                factory = viewBlock,
                modifier = modifier,
                onReset = resetBlock,
                onRelease = releaseBlock,
                update = updateBlock,
            )
        }
    }
}
