/*
 * Exercises ActionLambda cases one by one. Each instance captures three values and a case number,
 * and invoke runs that case on the argument it gets. Text cases run on real foundation text
 * classes built by the helpers below. keyCommand resets the edit processor to a given value, wraps
 * that value in a prepared selection and returns the selection after case 8. Value changes reach a
 * list through the key input's callback. The other tests build the smallest real host for a case,
 * such as a dispatcher, lifecycle, channel, navigation graph, layout, canvas or semantics
 * configuration, and assert on its state after one or two calls.
 */
package app.launcher

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.DeadKeyCombiner
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import host.Screens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActionLambdaTest {
    /**
     * This is read on each use, so every test gets the current Robolectric application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The prepared selection uses identity offset mapping and no layout result, so the offsets in
     * the assertions are raw text offsets.
     */
    private fun selection(value: TextFieldValue) =
        TextFieldPreparedSelection(value, OffsetMapping.Identity, null, TextPreparedSelectionState())

    /** The key input of a text field whose value changes go to [values], with its undo history. */
    private fun keyInput(undoManager: UndoManager, values: MutableList<String>): TextFieldKeyInput {
        val delegate = TextDelegate(AnnotatedString(""), TextStyle.Default, density = Density(1f), fontFamilyResolver = createFontFamilyResolver(context))
        // The state needs only a delegate and a recompose scope. Invalidations are dropped because
        // no composition is running.
        val state = LegacyTextFieldState(delegate, object : RecomposeScope {
            override fun invalidate() {}
        }, null)
        // The field is editable and not single-line, so NEW_LINE inserts a newline. Every value
        // change the key input reports is recorded by its text.
        return TextFieldKeyInput(
            state, TextFieldSelectionManager(undoManager), TextFieldValue(), true, false, TextPreparedSelectionState(),
            OffsetMapping.Identity, undoManager, DeadKeyCombiner(), onValueChange = { values += it.text }, imeAction = ImeAction.Default,
        )
    }

    /**
     * Resetting the processor makes each command start from value rather than from the previous
     * call's edit. input is null in the tests that only move or select.
     */
    private fun keyCommand(command: KeyCommand, input: TextFieldKeyInput?, value: TextFieldValue): TextFieldPreparedSelection {
        input?.state?.processor?.reset(value, null)
        val prepared = selection(value)
        // Case 8 applies the command to prepared, and callers assert on the selection it ends
        // with.
        ActionLambda(command, input, Ref.BooleanRef(), 8).invoke(prepared)
        return prepared
    }

    @Test
    fun keyCommandsMoveAndSelect() {
        // The cursor sits at 3, between "abc" and the space, and the text is 7 characters long.
        val value = TextFieldValue("abc def", TextRange(3))
        assertEquals(TextRange(0), keyCommand(KeyCommand.HOME, null, value).selection)
        assertEquals(TextRange(7), keyCommand(KeyCommand.END, null, value).selection)
        // LEFT_CHAR from 3 gives 2, SELECT_ALL spans 0 to 7, and SELECT_RIGHT_CHAR keeps 3 as the
        // anchor while extending to 4.
        assertEquals(TextRange(2), keyCommand(KeyCommand.LEFT_CHAR, null, value).selection)
        assertEquals(TextRange(0, 7), keyCommand(KeyCommand.SELECT_ALL, null, value).selection)
        assertEquals(TextRange(3, 4), keyCommand(KeyCommand.SELECT_RIGHT_CHAR, null, value).selection)
        // A selection collapses to its left end on LEFT_CHAR.
        assertEquals(TextRange(1), keyCommand(KeyCommand.LEFT_CHAR, null, TextFieldValue("abc def", TextRange(1, 5))).selection)
    }

    @Test
    fun undoRestoresTheEntryBelowAndRedoBringsTheValueBack() {
        val undoManager = UndoManager()
        // This snapshot is the entry the first undo returns to.
        undoManager.makeSnapshot(TextFieldValue("a", TextRange(1)))
        val values = ArrayList<String>()
        val input = keyInput(undoManager, values)
        // Undo from "ab" reports "a", and the redo from "a" then brings back "ab".
        keyCommand(KeyCommand.UNDO, input, TextFieldValue("ab", TextRange(2)))
        keyCommand(KeyCommand.REDO, input, TextFieldValue("a", TextRange(1)))
        assertEquals(listOf("a", "ab"), values)
        // Nothing below the first entry: undo restores nothing more.
        keyCommand(KeyCommand.UNDO, input, TextFieldValue("ab", TextRange(2)))
        keyCommand(KeyCommand.UNDO, input, TextFieldValue("a", TextRange(1)))
        // The first undo in this pair records "a" again, and the second adds nothing.
        assertEquals(listOf("a", "ab", "a"), values)
    }

    @Test
    fun deleteAndNewLineCommandsEditTheValue() {
        val values = ArrayList<String>()
        val input = keyInput(UndoManager(), values)
        // Deleting before the cursor at 3 gives "ab". The new line is then typed at 1 into a fresh
        // "abc", giving "a\nbc", because keyCommand resets the processor first.
        keyCommand(KeyCommand.DELETE_PREV_CHAR, input, TextFieldValue("abc", TextRange(3)))
        keyCommand(KeyCommand.NEW_LINE, input, TextFieldValue("abc", TextRange(1)))
        assertEquals(listOf("ab", "a\nbc"), values)
    }

    @Test
    fun editCommandsGoThroughTheProcessorToTheCallback() {
        val processor = EditProcessor()
        processor.reset(TextFieldValue("ab", TextRange(2)), null)
        var changed: TextFieldValue? = null
        // Case 7 applies the command list through the processor and hands the resulting value to
        // the callback. Committing "c" with new cursor position 1 puts the cursor after it, at 3.
        ActionLambda(processor, { value: Any? -> changed = value as TextFieldValue }, Ref.ObjectRef<Any?>(), 7)
            .invoke(listOf(CommitTextCommand("c", 1)))
        assertEquals(TextFieldValue("abc", TextRange(3)), changed)
    }

    @Test
    fun fieldAdapterCallsBackOnlyWhenTheTextChanges() {
        val texts = ArrayList<Any?>()
        val value = mutableStateOf<Any?>(null)
        val text = mutableStateOf<Any?>("ab")
        // Case 5 calls back only when the incoming text differs from the text state. "ab" with a
        // moved cursor triggers nothing, while "abc" calls back with "abc" and leaves the value
        // and text states updated.
        val adapter = ActionLambda({ changed: Any? -> texts += changed }, value, text, 5)
        adapter.invoke(TextFieldValue("ab", TextRange(1)))
        adapter.invoke(TextFieldValue("abc", TextRange(3)))
        assertEquals(listOf("abc"), texts)
        assertEquals(TextFieldValue("abc", TextRange(3)), value.value)
        assertEquals("abc", text.value)
    }

    @Test
    fun tapsReachTheClickableAnnotationAndTheUrl() {
        val text = buildAnnotatedString {
            append("Terms")
            // The clickable annotation covers all five characters, so a tap anywhere on the word
            // hits it.
            addStringAnnotation("clickable", "terms", 0, 5)
        }
        val link = buildAnnotatedString {
            append("Terms")
            addStringAnnotation("URL", "https://example.com/terms", 0, 5)
        }
        val measurer = TextMeasurer(createFontFamilyResolver(context), Density(1f), LayoutDirection.Ltr)
        // At density 1, the point (1, 1) lies inside the first character of the measured text.
        val layout: TextLayoutResult = measurer.measure(text)
        val clicked = ArrayList<Any?>()
        // Case 24 takes text, layout state and a callback, and reports the item of the clickable
        // annotation under the tap.
        ActionLambda(text, mutableStateOf<Any?>(layout), { item: Any? -> clicked += item }, 24).invoke(Offset(1f, 1f))
        val opened = ArrayList<String>()
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                opened += uri
            }
        }
        // Case 29 takes its first two values in the other order and opens the URL annotation's
        // item through the UriHandler.
        ActionLambda(mutableStateOf<Any?>(measurer.measure(link)), link, uriHandler, 29).invoke(Offset(1f, 1f))
        assertEquals(listOf<Any?>("terms"), clicked)
        assertEquals(listOf("https://example.com/terms"), opened)
    }

    @Test
    fun graphicsLayerTakesAlphaScaleAndOrigin() {
        val layer = androidx.compose.ui.graphics.ReusableGraphicsLayerScope()
        val origin = androidx.compose.ui.graphics.TransformOrigin(0f, 1f)
        // Case 2 reads the three states into the layer. One scale value sets both axes, so 2
        // becomes both scaleX and scaleY.
        ActionLambda(mutableStateOf<Any?>(0.5f), mutableStateOf<Any?>(2f), mutableStateOf<Any?>(origin), 2).invoke(layer)
        assertEquals(listOf(0.5f, 2f, 2f), listOf(layer.alpha, layer.scaleX, layer.scaleY))
        assertEquals(origin, layer.transformOrigin)
    }

    @Test
    fun backCallbackIsAddedWhileTheEffectLasts() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // This is a separate dispatcher, not the activity's, so only the callback under test can
        // handle presses.
        val dispatcher = OnBackPressedDispatcher()
        var backs = 0
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backs++
            }
        }
        // Case 0 adds the callback, with the activity as owner, and returns the effect's result.
        // dispose removes the callback, so only the first of the two presses is counted.
        val result = ActionLambda(dispatcher, activity, callback, 0).invoke(DisposableEffectScope()) as DisposableEffectResult
        dispatcher.onBackPressed()
        result.dispose()
        dispatcher.onBackPressed()
        assertEquals(1, backs)
    }

    @Test
    fun observerIsRemovedInlineWhenNoDispatchIsNeeded() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val lifecycle = LifecycleRegistry(activity)
        val observer = object : DefaultLifecycleObserver {}
        lifecycle.addObserver(observer)
        // A normal completion hands no cause.
        ActionLambda(Dispatchers.Unconfined, lifecycle, observer, 14).invoke(null)
        assertEquals(0, lifecycle.observerCount)
    }

    @Test
    fun actorDrainHandsEveryQueuedElementOnWithTheError() {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        channel.trySend("a")
        channel.trySend("b")
        val failures = ArrayList<Any?>()
        val undelivered = ArrayList<Pair<Any?, Any?>>()
        val error = IllegalStateException("closed")
        // Case 13 reports the error once, then pairs each element still queued with that error, in
        // queue order, and closes the channel.
        ActionLambda({ e: Any? -> failures += e }, u6.w_2(channel), { element: Any?, e: Any? -> undelivered += element to e }, 13)
            .invoke(error)
        assertEquals(listOf<Any?>(error), failures)
        assertEquals(listOf<Pair<Any?, Any?>>("a" to error, "b" to error), undelivered)
        assertTrue(channel.isClosedForSend)
    }

    /** A navigator that goes to [target] instead of the destination it is given, and keeps what it was given. */
    @androidx.navigation.Navigator.Name("redirecting")
    private class RedirectingNavigator : androidx.navigation.Navigator<androidx.navigation.NavDestination>() {
        /**
         * When this is null, navigate returns the destination it was given.
         */
        var target: androidx.navigation.NavDestination? = null
        /**
         * Records the args' id, the options and the extras, three entries per call, in call order.
         */
        val given = ArrayList<Any?>()

        override fun createDestination() = androidx.navigation.NavDestination(this)

        override fun navigate(
            destination: androidx.navigation.NavDestination,
            args: android.os.Bundle?,
            navOptions: androidx.navigation.NavOptions?,
            navigatorExtras: Extras?,
        ): androidx.navigation.NavDestination? {
            given.addAll(listOf(args?.getString("id"), navOptions, navigatorExtras))
            return target ?: destination
        }
    }

    @Test
    fun navigatorGetsTheEntryArgumentsAndAnotherDestinationGetsANewEntry() {
        val navController = androidx.navigation.NavController(context)
        val navigator = RedirectingNavigator()
        // The navigator is registered first so that the graph set below can reach it by its
        // "redirecting" name.
        navController.navigatorProvider.addNavigator(navigator)
        val start = navigator.createDestination().apply { route = "start" }
        val other = navigator.createDestination().apply { route = "other" }
        // Setting the graph navigates to start through this navigator, which is why given is
        // cleared afterwards.
        navController.graph = androidx.navigation.NavGraph(navController.navigatorProvider.getNavigator(androidx.navigation.NavGraphNavigator::class.java))
            .apply { addDestinations(start, other); setStartDestination("start") }
        val entry = androidx.navigation.NavBackStackEntry.create(context, start, android.os.Bundle().apply { putString("id", "7") })
        val options = androidx.navigation.navOptions { launchSingleTop = true }
        val extras = object : androidx.navigation.Navigator.Extras {}
        navigator.given.clear()
        // Case 15 navigates to the entry's destination with the entry's arguments. When the
        // navigator returns that same destination, the entry itself comes back.
        val same = ActionLambda(navigator, options, extras, 15).invoke(entry)
        navigator.target = other
        // When redirected, the result is a new entry for other that carries the same arguments.
        val moved = ActionLambda(navigator, options, extras, 15).invoke(entry) as androidx.navigation.NavBackStackEntry
        assertEquals(entry, same)
        // Only the first call's records are checked: id "7", the options and the extras.
        assertEquals(listOf("7", options, extras), navigator.given.take(3))
        assertEquals(other, moved.destination)
        assertEquals("7", moved.arguments?.getString("id"))
    }

    @Test
    fun badgeSitsBesideTheAnchorHalfAboveIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var badgeAt = Offset.Unspecified
        activity.setContent {
            androidx.compose.ui.layout.Layout(content = {
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.size(10.dp))
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.size(30.dp, 20.dp).onPlaced { badgeAt = it.positionInParent() },
                )
            }) { measurables, constraints ->
                val anchor = measurables[0].measure(constraints)
                val badge = measurables[1].measure(constraints)
                // Case 9 places the badge from inside the anchor's placement scope, using the
                // anchor's size.
                layout(anchor.width, anchor.height) { ActionLambda(badge, this@Layout, anchor, 9).invoke(this) }
            }
        }
        Screens.settle()
        // A badge wider than two radii takes the offset of a badge with content.
        val offset = with(Density(activity)) { androidx.compose.material.BadgeWithContentHorizontalOffset.roundToPx() }
        // Half the badge height in pixels gives the upward shift, so at density 1 a 20 dp badge
        // sits at y = -10.
        val height = with(Density(activity)) { 20.dp.roundToPx() }
        // x is the anchor's width plus the offset for a badge with content.
        assertEquals(Offset((with(Density(activity)) { 10.dp.roundToPx() } + offset).toFloat(), (-height / 2).toFloat()), badgeAt)
    }

    @Test
    fun releasedBindingGoesToItsCallbackAndItsFragmentsLeave() {
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val root = android.widget.FrameLayout(activity)
        val container = androidx.fragment.app.FragmentContainerView(activity).apply { id = android.view.View.generateViewId() }
        root.addView(container)
        activity.setContentView(root)
        // commitNow adds the fragment at once, so it is in the container before the release.
        activity.supportFragmentManager.beginTransaction().add(container.id, androidx.fragment.app.Fragment()).commitNow()
        val binding = object : androidx.viewbinding.ViewBinding {
            override fun getRoot() = root
        }
        // The binding is kept as a tag on the root view, where the release case finds it.
        root.setTag(2131296372, binding)
        val released = ArrayList<Any?>()
        // Case 12 hands the root's binding to the callback and removes the fragment held in the
        // container.
        ActionLambda({ it: Any? -> released += it }, null, activity, 12).invoke(root)
        assertEquals(listOf<Any?>(binding), released)
        assertEquals(null, activity.supportFragmentManager.findFragmentById(container.id))
    }

    @Test
    fun bringIntoViewIsCancelledWhenItsScrollIsNotConsumed() {
        val fling = object : androidx.compose.foundation.gestures.FlingBehavior {
            override suspend fun androidx.compose.foundation.gestures.ScrollScope.performFling(initialVelocity: Float) = initialVelocity
        }
        // The state consumes every delta and the fling returns its velocity, so only the scope
        // below decides how much is consumed.
        val logic = androidx.compose.foundation.gestures.ScrollingLogic(
            androidx.compose.foundation.gestures.ScrollableState { it }, null, fling,
            androidx.compose.foundation.gestures.Orientation.Vertical, false,
            androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher(),
        )
        val node = androidx.compose.foundation.gestures.ContentInViewNode(
            androidx.compose.foundation.gestures.Orientation.Vertical, logic, false,
            androidx.compose.foundation.gestures.BringIntoViewSpec.DefaultBringIntoViewSpec,
        )
        // The scope consumes share of each delta: 1 takes all of it, and 0.5 leaves half.
        fun scope(share: Float) = object : androidx.compose.foundation.gestures.ScrollScope {
            override fun scrollBy(pixels: Float) = pixels * share
        }
        val animation = kotlinx.coroutines.Job()
        // Case 3 scrolls by the value, and a fully consumed 10 keeps the job alive.
        ActionLambda(node, scope(1f), animation, 3).invoke(10f)
        assertTrue(animation.isActive)
        // Only 5 of 10 is consumed, so the job is cancelled.
        ActionLambda(node, scope(0.5f), animation, 3).invoke(10f)
        assertTrue(animation.isCancelled)
        val upward = kotlinx.coroutines.Job()
        // Negative deltas behave the same way as positive ones.
        ActionLambda(node, scope(1f), upward, 3).invoke(-10f)
        assertTrue(upward.isActive)
        ActionLambda(node, scope(0.5f), upward, 3).invoke(-10f)
        assertTrue(upward.isCancelled)
    }

    /**
     * The native graphics mode makes the canvas draw real pixels into the bitmap.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun fieldDrawsItsSelectionBehindTheText() {
        val resolver = createFontFamilyResolver(context)
        val layout = TextMeasurer(resolver, Density(1f), LayoutDirection.Ltr)
            .measure("wwww wwww", TextStyle(fontSize = androidx.compose.ui.unit.TextUnit(20f, androidx.compose.ui.unit.TextUnitType.Sp)))
        val delegate = TextDelegate(AnnotatedString(""), TextStyle.Default, density = Density(1f), fontFamilyResolver = resolver)
        val state = LegacyTextFieldState(delegate, object : RecomposeScope {
            override fun invalidate() {}
        }, null)
        // The field draws from this layout, which spans the full text.
        state.layoutResult = androidx.compose.foundation.text.TextLayoutResultProxy(layout)
        // A red highlight lets the selection be told apart from the text in the pixels.
        state.highlightPaint.color = androidx.compose.ui.graphics.Color.Red
        val bitmap = androidx.compose.ui.graphics.ImageBitmap(200, 40)
        // Case 6 draws the field's content with characters 0 to 4 selected.
        androidx.compose.ui.graphics.drawscope.CanvasDrawScope().draw(
            Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(bitmap), androidx.compose.ui.geometry.Size(200f, 40f),
        ) { ActionLambda(state, TextFieldValue("wwww wwww", TextRange(0, 4)), OffsetMapping.Identity, 6).invoke(this) }
        val pixels = bitmap.asAndroidBitmap()
        // This is the x at the end of the fourth character. Red must appear left of it and nowhere
        // from one pixel past it.
        val selectionEnd = layout.getHorizontalPosition(4, true).toInt()
        // Only rows within the text's height are searched.
        fun redIn(columns: IntRange) = columns.any { x -> (0 until layout.size.height).any { y -> pixels.getPixel(x, y) == android.graphics.Color.RED } }
        assertTrue(redIn(0 until selectionEnd))
        assertFalse(redIn(selectionEnd + 1 until 200))
    }

    @Test
    fun scrollToAnOutOfBoundsIndexIsRefused() {
        val provider = object : androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider {
            override val itemCount = 5

            @androidx.compose.runtime.Composable
            override fun Item(index: Int, key: Any) {
            }
        }
        val error = runCatching {
            // Case 4 checks the index against the provider's itemCount of 5, which makes valid
            // indices 0 to 4. Index 5 is therefore refused, and the message names the half-open
            // range.
            ActionLambda({ provider }, CoroutineScope(Dispatchers.Unconfined), null, 4).invoke(5)
        }.exceptionOrNull()
        assertEquals("Can't scroll to index 5, it is out of bounds [0, 5)", error?.message)
    }

    @Test
    fun openDrawerGetsItsPaneTitleAndADismissAction() {
        val open = SemanticsConfiguration()
        // Case 10 sets the pane title and adds Dismiss only when the drawer is open.
        ActionLambda("Menu", DrawerState(DrawerValue.Open), CoroutineScope(Dispatchers.Unconfined), 10).invoke(open)
        val closed = SemanticsConfiguration()
        ActionLambda("Menu", DrawerState(DrawerValue.Closed), CoroutineScope(Dispatchers.Unconfined), 10).invoke(closed)
        assertEquals("Menu", open[SemanticsProperties.PaneTitle])
        assertTrue(open.contains(SemanticsActions.Dismiss))
        assertFalse(closed.contains(SemanticsActions.Dismiss))
    }

    @Test
    fun lazyListShowsTheHeaderTitleAndBody() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The header receives the composer as its first argument and ignores the second.
        val header: (Any?, Any?) -> Unit = { composer, _ ->
            lowered.Lowered.compose(composer as androidx.compose.runtime.Composer) { Text("Header") }
        }
        // Case 20 adds the header, then the title and the body, to the lazy list in that order.
        activity.setContent { LazyColumn { ActionLambda(header, "Title", "Body", 20).invoke(this) } }
        Screens.settle()
        assertEquals(listOf("Header", "Title", "Body"), Screens.nodes(activity).flatMap(Screens::texts))
    }
}
