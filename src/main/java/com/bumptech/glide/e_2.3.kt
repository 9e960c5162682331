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
        fun W(state: CheckoutState): Boolean {
            // True only when all three hold: "us_bank_account" is not among the payment method
            // types, "bank_account" is among the funding sources, and no payment method is set
            // yet.
            val excludesUsBankAccount = !state.config.paymentMethodTypes.contains("us_bank_account")
            val config = state.config
            val supportsBankAccount = config.fundingSources.contains("bank_account")
            val hasNoPaymentMethod = config.paymentMethod == null
            return excludesUsBankAccount && supportsBankAccount && hasNoPaymentMethod
        }

        @JvmStatic
        fun W0(minLines: Int, maxLines: Int) {
            // Zero or negative values for either bound are rejected before the ordering check, so
            // (0, 0) fails here rather than below.
            require(minLines > 0 && maxLines > 0) {
                "both minLines $minLines and maxLines $maxLines must be greater than zero"
            }
            // Equal bounds are allowed, so (3, 3) passes.
            require(minLines <= maxLines) {
                "minLines $minLines must be less than or equal to maxLines $maxLines"
            }
        }

        // Scrolls by the given amount with an animation and returns the distance actually consumed.
        @JvmStatic
        suspend fun X(scrollableState: ScrollableState, value: Float, animationSpec: AnimationSpec<Float>): Float {
            // Holds the total distance scrollBy has actually consumed so far, which can be less
            // than the animated value once an edge is reached.
            var previousValue = 0f
            scrollableState.scroll(MutatePriority.Default) {
                // Each frame scrolls only the gap between the animated value and what was
                // consumed. At frames 30 and 70, it scrolls 30 and then 40, and any shortfall is
                // retried on the next frame.
                animate(0f, value, animationSpec = animationSpec) { currentValue, _ ->
                    previousValue += scrollBy(currentValue - previousValue)
                }
            }
            return previousValue
        }

        @JvmStatic
        fun X0(exception: Throwable): ArrayList<Any?> {
            // Always three entries. A ChannelError gives its code, message and details; anything
            // else gives its text, its simple class name, and its cause with the stack trace.
            val list = ArrayList<Any?>(3)
            if (exception is ChannelError) {
                list.add(exception.code)
                list.add(exception.message)
                list.add(exception.details)
            } else {
                list.add(exception.toString())
                list.add(exception.javaClass.simpleName)
                list.add("Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
            }
            return list
        }

        @JvmStatic
        suspend fun Y(scrollableState: ScrollableState, value: Float): Float =
            X(scrollableState, value, spring())

        @JvmStatic
        fun Y0(database: SQLiteDatabase, table: String): HashSet<String> {
            val set = HashSet<String>()
            // LIMIT 0 returns no rows but still exposes the column names of the table.
            val cursor = database.rawQuery("SELECT * FROM $table LIMIT 0", null)
            try {
                Collections.addAll(set, *cursor.columnNames)
            } finally {
                cursor.close()
            }
            return set
        }

        @JvmStatic
        fun Z(map: Map<String, String?>, url: String): String {
            // An empty map returns the url untouched instead of re-parsing it.
            if (map.isEmpty()) {
                return url
            }
            val builder = Uri.parse(url).buildUpon()
            for ((key, value) in map) {
                // Entries with a null value are skipped rather than written as empty parameters.
                if (value != null) {
                    builder.appendQueryParameter(key, value)
                }
            }
            return builder.build().toString()
        }

        // Restricts the database file to owner read/write access.
        @JvmStatic
        fun Z0(monitor: LogMonitor, database: SQLiteDatabase) {
            val file = File(zzcf.zza().zza(database.path))
            // Access is first removed for everyone, then granted back to the owner only; doing it
            // in the reverse order would leave others' bits set. Each failure is only logged and
            // never stops the remaining steps.
            val setReadable = file.setReadable(false, false)
            val warn = monitor.warn
            if (!setReadable) {
                warn.log("Failed to turn off database read permission")
            }
            if (!file.setWritable(false, false)) {
                warn.log("Failed to turn off database write permission")
            }
            if (!file.setReadable(true, true)) {
                warn.log("Failed to turn on database read permission for owner")
            }
            if (!file.setWritable(true, true)) {
                warn.log("Failed to turn on database write permission for owner")
            }
        }

        @JvmStatic
        fun NavGraphBuilder.a0(destination: Destination) {
            val route = destination.route
            val arguments = destination.arguments
            val composeDestination = ComposeNavigator.Destination(provider[ComposeNavigator::class]) { navBackStackEntry ->
                destination.Content(navBackStackEntry)
            }
            composeDestination.route = route
            for (namedArgument in arguments) {
                composeDestination.addArgument(namedArgument.name, namedArgument.argument)
            }
            for (deepLink in emptyList<NavDeepLink>()) {
                composeDestination.addDeepLink(deepLink)
            }
            addDestination(composeDestination)
        }

        // Creates the table when missing, checks its required columns and applies column upgrades given as
        // pairs of column name and the statement that adds it.
        @JvmStatic
        fun a1(
            monitor: LogMonitor,
            database: SQLiteDatabase,
            table: String,
            createStatement: String,
            requiredColumns: String,
            columnUpgrades: Array<String>?,
        ) {
            val warn = monitor.warn
            var tableExists = false
            var cursor: Cursor? = null
            try {
                // A failed lookup is only logged and counts as a missing table, so the create
                // statement still runs.
                cursor = database.query("SQLITE_MASTER", arrayOf("name"), "name=?", arrayOf(table), null, null, null)
                tableExists = cursor.moveToFirst()
            } catch (e: SQLiteException) {
                warn.log("Error querying for table", table, e)
            } finally {
                cursor?.close()
            }
            if (!tableExists) {
                database.execSQL(createStatement)
            }
            try {
                val columns = Y0(database, table)
                // A trailing comma yields an empty last item, which is dropped: "id,name," checks
                // only id and name.
                for (column in requiredColumns.split(",").dropLastWhile { it.isEmpty() }) {
                    // Matched columns are removed from the set, so only unexpected columns remain
                    // for the warning below.
                    if (!columns.remove(column)) {
                        throw SQLiteException("Table $table is missing required column: $column")
                    }
                }
                if (columnUpgrades != null) {
                    var i = 0
                    // The array is read as name/statement pairs and must have even length; the
                    // statement runs only when its column is absent.
                    while (i < columnUpgrades.size) {
                        if (!columns.remove(columnUpgrades[i])) {
                            database.execSQL(columnUpgrades[i + 1])
                        }
                        i += 2
                    }
                }
                if (!columns.isEmpty()) {
                    warn.log("Table has extra columns. table, columns", table, TextUtils.join(", ", columns))
                }
            } catch (e: SQLiteException) {
                monitor.error.log("Failed to verify columns on table that was just created", table)
                // Rethrown after logging, so the caller still sees the failure.
                throw e
            }
        }

        @JvmStatic
        fun b0(index: Int, size: Int) {
            // Element index check: valid values are 0 to size - 1.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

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
        fun c0(index: Int, size: Int) {
            // Position check: size itself is allowed, as for an insertion at the end.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        @Composable
        fun d(payload: PanePayload?, onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
            // Nothing is drawn while the payload or its content is null.
            if (payload?.content != null) {
                PaneLayout(payload.content, {}, onPrimaryClick, onSecondaryClick)
            }
        }

        @JvmStatic
        fun d0(fromIndex: Int, toIndex: Int, size: Int) {
            // A half-open range check: with size 5, (2, 5) and (5, 5) pass, while (3, 2) passes
            // this bound check and fails the ordering check below.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        @Composable
        fun <T : ViewBinding> e(
            factory: (LayoutInflater, ViewGroup, Boolean) -> T,
            modifier: Modifier = Modifier,
            update: T.() -> Unit = {},
        ) {
            // A null onReset tells AndroidView that the view cannot be reused, so it is released
            // instead.
            f(factory, modifier, onReset = null, update = update)
        }

        @JvmStatic
        fun <T1, T2, T3, T4, R> e0(
            flow1: StateFlow<T1>,
            flow2: StateFlow<T2>,
            flow3: StateFlow<T3>,
            flow4: StateFlow<T4>,
            transform: (T1, T2, T3, T4) -> R,
        ): DerivedStateFlow<R> =
            DerivedStateFlow(
                combine(flow1, flow2, flow3, flow4, transform),
                { transform(flow1.value, flow2.value, flow3.value, flow4.value) },
            )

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
                try {
                    // findFragment throws when the view has no fragment, and that case is treated
                    // as none.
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
                remember(onReset) {
                    { view: View ->
                        @Suppress("UNCHECKED_CAST")
                        (view.tag as T).onReset()
                    }
                }
            }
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
                    // Committed synchronously so the fragments are gone before the view is torn
                    // down.
                    transaction.commitNow()
                }
            }
            val updateBlock = remember(update) {
                { view: View ->
                    @Suppress("UNCHECKED_CAST")
                    (view.tag as T).update()
                }
            }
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
