/*
 * Calls LambdaWrapper with different selector numbers, each making the wrapper act as a different
 * small lambda. The selectors cover alignment offsets, a dropdown transform pivot, snapshot change
 * delivery, toggling item selection, ordering options, reducing pane state, field input and length
 * checks, card code validation and text resolution. Each test builds the receiver its selector
 * expects and asserts only the returned value or the receiver's state.
 */
package app.ui.compose

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.async.Fail
import app.async.Loading
import app.async.Success
import app.financial.items.SelectableItem
import app.financial.model.AccountSelection
import app.financial.panestate.PaneState
import app.financial.state.StateStore
import app.payment.fields.CardFieldConfig
import app.payment.fields.DigitsState
import app.payment.fields.DigitsValidator
import app.payment.fields.FieldIdHolder
import app.payment.model.PaymentOption
import app.payment.ui.CardBrand
import app.ui.forms.FieldConfig
import app.ui.forms.FormattedText
import app.ui.forms.OptionalText
import app.ui.forms.StringResourceText
import forms.FieldEntry
import forms.FieldIdentifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LambdaWrapperTest {
    @Test
    fun alignmentOffsetsAndTheDropdownPivot() {
        val size = IntSize(40, 20)
        // For a 40 by 20 space, centring vertically gives y = 20 / 2 = 10 with x left at 0, and
        // BottomEnd gives the far corner (40, 20).
        assertEquals(IntOffset(0, 10), LambdaWrapper(Alignment.CenterVertically, 0).invoke(size, LayoutDirection.Ltr))
        assertEquals(IntOffset(40, 20), LambdaWrapper(Alignment.BottomEnd, 1).invoke(size, LayoutDirection.Ltr))
        // End in a right-to-left layout puts the item at x 0.
        assertEquals(IntOffset(0, 0), LambdaWrapper(Alignment.End, 2).invoke(size, LayoutDirection.Rtl))
        val origin = mutableStateOf<Any?>(null)
        // Selector 3 writes the pivot into the origin state rather than returning it, so the
        // helper reads origin after the call. The parent is fixed at 0..100 on both axes.
        val pivot = { menu: IntRect -> LambdaWrapper(origin, 3).invoke(IntRect(0, 0, 100, 100), menu); origin.value }
        // Overlapping: the middle of the overlap; wholly right of the parent: its left edge; wholly above: its bottom.
        assertEquals(TransformOrigin(0.25f, 0.25f), pivot(IntRect(50, 50, 150, 150)))
        // Vertically the menu overlaps fully, from 0 to 100, and the middle, 50, gives 0.5.
        assertEquals(TransformOrigin(0f, 0.5f), pivot(IntRect(120, 0, 220, 100)))
        // Horizontally the menu overlaps fully, which gives 0.5.
        assertEquals(TransformOrigin(0.5f, 1f), pivot(IntRect(0, -200, 100, -100)))
    }

    @Test
    fun appliedChangesReachTheScopesThatReadThem() {
        val tasks = ArrayList<() -> Unit>()
        // Scheduled work is collected into tasks instead of running, so the test can count the
        // queued notifications.
        val observer = SnapshotStateObserver { tasks += it }
        val read = mutableStateOf(0)
        val changed = ArrayList<Any>()
        // Registers a read of read under the scope "scope", with changed as the change callback.
        observer.observeReads("scope", { changed += it }) { read.value }
        val queue = LambdaWrapper(app.compose.snapshots.SnapshotStateObserver(observer), 6)
        // A set holding only an unrelated state queues nothing, since no observed scope read it.
        queue.invoke(setOf(mutableStateOf(1)), Snapshot.current)
        assertEquals(0, tasks.size)
        // A set that contains read queues exactly one task, and running that task reports "scope"
        // as changed.
        queue.invoke(setOf(read), Snapshot.current)
        tasks.single().invoke()
        assertEquals(listOf<Any>("scope"), changed)
    }

    @Test
    fun toggleChecksAndUnchecks() {
        val store = StateStore()
        val item = SelectableItem("acct_1")
        // Selector 10 adds the item to the store's selected set when passed true and removes it
        // when passed false.
        LambdaWrapper(store, 10).invoke(item, true)
        assertEquals(setOf(item), store.selected.value)
        LambdaWrapper(store, 10).invoke(item, false)
        assertEquals(emptySet<SelectableItem>(), store.selected.value)
    }

    @Test
    fun theSelectedOptionSortsFirst() {
        val options = listOf("card", "bank", "link").map(::PaymentOption)
        // Selector 11 sorts options[1], "bank", before the others. The rest keep their order
        // because sortedWith is stable.
        val sorted = options.sortedWith { a, b -> LambdaWrapper(options[1], 11).invoke(a, b) as Int }
        assertEquals(listOf("bank", "card", "link"), sorted.map { it.code })
    }

    @Test
    fun paneKeepsTheChosenAccountOnceTheSubmitCompletes() {
        val state = PaneState("payload", "acct_0", null, null, null, null)
        // Selector 18 reduces the pane state for an async submit result, using the chosen account.
        val reduce = { async: app.async.Async<*> -> LambdaWrapper(AccountSelection("acct_1"), 18).invoke(state, async) as PaneState }
        val loading = Loading<Any>()
        // While loading, the selected account is cleared and the Loading value is stored in the
        // state.
        assertEquals(PaneState("payload", null, null, null, loading, null), reduce(loading))
        // Success and Fail both leave the chosen acct_1 selected.
        assertEquals("acct_1", reduce(Success("ok")).selectedAccountId)
        assertEquals("acct_1", reduce(Fail<Any>(IllegalStateException())).selectedAccountId)
    }

    @Test
    fun fieldInputAndMinimumLength() {
        // Selector 25 turns a completeness flag and a text into a single pair: the holder's
        // identifier and a FieldEntry.
        val input = LambdaWrapper(FieldIdHolder(FieldIdentifier("name")), 25).invoke(true, "Jo") as List<*>
        val (identifier, entry) = input.single() as Pair<*, *>
        assertEquals(listOf<Any?>(FieldIdentifier("name"), "Jo", true), listOf(identifier, (entry as FieldEntry).value, entry.isComplete))
        // Selector 29 checks a minimum length. With FieldConfig(false), "ab" fails a minimum of 3,
        // "abc" passes, and a null minimum passes. FieldConfig(true) passes "ab" even though it is
        // below 3.
        val strict = LambdaWrapper(FieldConfig(false), 29)
        assertEquals(listOf(false, true, true), listOf(strict.invoke("ab", 3), strict.invoke("abc", 3), strict.invoke("ab", null)))
        assertEquals(true, LambdaWrapper(FieldConfig(true), 29).invoke("ab", 3))
    }

    @Test
    fun cardFieldIsCheckedAgainstTheBrandsCodeLength() {
        // Selector 26 validates a code against the brand's code length.
        val check = { value: String -> LambdaWrapper(CardFieldConfig(DigitsValidator), 26).invoke(CardBrand.Visa, value) }
        // The four inputs, from 0 to 4 digits, map onto DigitsState.entries in declaration order,
        // so reordering that enum changes this result.
        assertEquals(DigitsState.entries, listOf("", "12", "123", "1234").map(check))
    }

    @Test
    fun textsResolveFromTheirResources() {
        val texts = ArrayList<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The texts are resolved inside composition because selectors 27 and 28 take a composer.
        activity.setContent {
            // An OptionalText wrapping a formatted text resolves with its arguments, and one
            // wrapping null resolves to "".
            for (target in listOf(OptionalText(FormattedText(app.R.string.remove_card_message, arrayOf("Visa", "4242"))), OptionalText(null))) {
                texts += LambdaWrapper(target, 27).invoke(currentComposer, 0)
            }
            texts += LambdaWrapper(StringResourceText(app.R.string.edit_payment_method, arrayOf("Visa")), 28).invoke(currentComposer, 0)
            // With null arguments, the resource pattern comes back unformatted, placeholders
            // included.
            texts += LambdaWrapper(StringResourceText(app.R.string.remove_card_message, null), 28).invoke(currentComposer, 0)
        }
        // Runs the pending main looper work, so composition has filled texts before the assertion.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Visa ending in 4242", "", "Edit Visa", "%1\$s ending in %2\$s"), texts)
    }
}
