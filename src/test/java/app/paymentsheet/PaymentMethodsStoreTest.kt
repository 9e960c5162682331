/*
 * Builds a PaymentMethodsStore from mutable flows and recording lambdas, then checks two things:
 * that its derived state tracks the flows, and that each event calls the expected lambdas in
 * order. Every lambda appends a (name, value) pair to calls. Collectors started by the store also
 * append there while the test reads, so calls is a synchronized list and the event test filters
 * the collectors' entries out.
 */
package app.paymentsheet

import com.bumptech.glide.e_2.Companion.D0
import collections.EmptyListValue
import common.PaymentMethodItem
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import metadata.PaymentMethodMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import requests.SetupRequest
import setup.SetupRequestType
import text.ResolvableText

@RunWith(RobolectricTestRunner::class)
class PaymentMethodsStoreTest {

    private val calls = Collections.synchronizedList(ArrayList<Pair<String, Any?>>())
    private val paymentMethods = MutableStateFlow<Any?>(listOf("pm_1", "pm_2"))
    private val processing = MutableStateFlow<Any?>(false)
    private val selection = MutableStateFlow<Any?>("card")
    private val wallets = MutableStateFlow<Any?>("wallets")

    /**
     * The label is null when no text is given, so the first item from the code lambda below has no
     * label.
     */
    private fun item(label: String?) = object : PaymentMethodItem {
        override val label = label?.let(::ResolvableText)
    }

    /**
     * Only walletsEnabled varies between stores. The code-keyed lambdas return fixed data, so
     * every event's calls can be predicted: three items with the first unlabeled, and a predicate
     * that is true only for us_bank_account.
     */
    private fun store(walletsEnabled: Boolean) = PaymentMethodsStore(
        PaymentMethodMetadata(v9.h2_2(), s9.o_2, true, null, null, emptyList(), emptyMap()),
        processing, selection,
        { code: Any? -> listOf(item(null), item("Card number"), item("Expiry")) },
        { code: Any? -> code == "us_bank_account" },
        { value: Any? -> calls += "walletSelected" to value },
        { request: Any?, code: Any? -> calls += "requestSetup" to (request to code) },
        { "add" }, { "manage" },
        { code: Any? -> "selection of $code" },
        paymentMethods.D0 { it },
        MutableStateFlow(null),
        { code: Any? -> "name of $code" },
        MutableStateFlow(true),
        { value: Any? -> calls += "new" to value },
        { value: Any? -> calls += "saved" to value },
        wallets, walletsEnabled,
        { value: Any? -> calls += "removeRequested" to value },
        { value: Any? -> calls += "walletsUpdated" to value },
        selection.D0 { it },
        { code: Any? -> calls += "tab" to code },
        { code: Any? -> calls += "selectionCallback" to code },
        true,
    )

    @Test
    fun derivedStateFollowsTheFlowsAndCollectorsReportSelectionAndWallets() = runBlocking {
        val store = store(walletsEnabled = true)
        // The fourth field is the head of the method list, pm_1 here. The assertion after it shows
        // that an empty list turns the fourth field to null and the last field to false.
        assertEquals(PaymentMethodsState(listOf("pm_1", "pm_2"), false, "card", "pm_1", "wallets", true), store.paymentMethodsState.value)
        processing.value = true
        paymentMethods.value = emptyList<String>()
        assertEquals(PaymentMethodsState(emptyList<String>(), true, "card", null, "wallets", false), store.paymentMethodsState.value)
        selection.value = "us_bank_account"
        // Collectors run asynchronously, so the test waits under timeouts. It first waits for
        // selectionState to show the new code, then polls every 10 ms until both collector calls
        // appear in calls.
        withTimeout(5000) { store.selectionState.first { it == "us_bank_account" } }
        withTimeout(5000) {
            while (!calls.containsAll(listOf("selectionCallback" to "us_bank_account", "walletsUpdated" to "wallets"))) delay(10)
        }
        // With wallets disabled, walletsFlow stays null even though the wallets flow holds a
        // value.
        assertNull(store(walletsEnabled = false).walletsFlow.value)
    }

    /** The calls events make, without those of the collectors running beside them. */
    private fun eventCalls() = calls.toList().filterNot { it.first == "selectionCallback" && it.second == "card" || it.first == "walletsUpdated" }

    @Test
    fun eachEventReachesItsCallbacks() {
        val store = store(walletsEnabled = true)
        calls.clear()
        // Selecting card records three calls: the tab, a setup request with an empty list and
        // NoRequest, and a removal request carrying the label Card number.
        store.handleEvent(TabSelected("card"))
        assertEquals(
            listOf("tab" to "card", "requestSetup" to (SetupRequest(EmptyListValue, SetupRequestType.NoRequest) to "card"),
                "removeRequested" to ResolvableText("Card number")),
            eventCalls(),
        )
        calls.clear()
        // For us_bank_account the code predicate is true, and no setup or removal call follows.
        // Instead the store reports the selection and a wallet selection built by the selection
        // lambda. A saved-method selection also switches the tab to saved before reporting the
        // method.
        store.handleEvent(TabSelected("us_bank_account"))
        store.handleEvent(SavedPaymentMethodSelected("pm_1"))
        store.handleEvent(AddPressed)
        store.handleEvent(ManagePressed)
        store.handleEvent(NewPaymentMethodSelected("pm_new"))
        assertEquals(
            listOf("tab" to "us_bank_account", "selectionCallback" to "us_bank_account", "walletSelected" to "selection of us_bank_account",
                "tab" to "saved", "saved" to "pm_1", "walletSelected" to "add", "walletSelected" to "manage", "new" to "pm_new"),
            eventCalls(),
        )
    }
}
