package app.checkout.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's stateFlow with collector mode 0 while the scope is alive.
 */
internal class ObserveStateCoroutine(
    private val viewModel: CheckoutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // collect on a state flow never returns; it ends when the scope is cancelled.
        viewModel.stateFlow.collect(PaymentMethodStateCollector(viewModel, 0))
    }
}
