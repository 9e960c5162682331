package app.checkout.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the same stateFlow as ObserveStateCoroutine, but passes collector mode 2, so each state
 * is handled a second way.
 */
internal class ObserveEffectsCoroutine(
    private val viewModel: CheckoutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // collect is not expected to return; it ends when the scope is cancelled.
        viewModel.stateFlow.collect(PaymentMethodStateCollector(viewModel, 2))
    }
}
