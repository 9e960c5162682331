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
            val viewModel: PaneViewModel = viewModel(
                factory = PaneViewModel.factory(component.graph, backStackEntry.arguments),
            )
            val state = viewModel.stateFlow.collectAsState().value
            d(state.payload(), { viewModel.onPrimaryClick() }, { viewModel.onSecondaryClick() })
        }

        @JvmStatic
        @Composable
        fun d(payload: PanePayload?, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
            // Nothing is drawn while the payload or its content is null.
            if (payload?.content != null) {
                PaneLayout(payload.content, {}, onPrimaryClick, onSecondaryClick)
            }
        }
    }
}
