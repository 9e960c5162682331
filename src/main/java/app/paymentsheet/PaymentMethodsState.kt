package app.paymentsheet

import kotlinx.coroutines.CoroutineScope

/** The payment method list as the sheet shows it. */
data class PaymentMethodsState(
    val paymentMethods: Any?,
    val isProcessing: Any?,
    val selection: Any?,
    val displayedSavedPaymentMethod: Any?,
    val walletsState: Any?,
    val canRemove: Any?,
)

/** Builds the store's state from its six flows' values, in the store's order. */
class SelectionMapper(private val store: PaymentMethodsStore) : (Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(paymentMethods: Any?, processing: Any?, selection: Any?, displayed: Any?, wallets: Any?, canRemove: Any?): Any? =
        PaymentMethodsState(paymentMethods, processing, selection, displayed, wallets, canRemove)
}

/** Keeps the store's selection as the sheet's selection changes. */
class SelectionCollector(private val selection: kotlinx.coroutines.flow.StateFlow<Any?>, private val store: PaymentMethodsStore) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selection.collect { store.selectionState.value = it }
}

/** Reports each payment method the sheet selects to the store's selection callback. */
class SetupCollector(private val store: PaymentMethodsStore) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        (store.selectedPaymentMethodFlow as kotlinx.coroutines.flow.StateFlow<Any?>).collect { store.selectionCallback.invoke(it) }
}

/** Reports each wallet state the store shows to its wallets callback. */
class WalletCollector(private val store: PaymentMethodsStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = store.walletsFlow.collect { store.onWalletsUpdated.invoke(it) }
}
