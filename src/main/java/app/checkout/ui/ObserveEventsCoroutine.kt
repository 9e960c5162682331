package app.checkout.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's eventFlow with collector mode 1.
 */
internal class ObserveEventsCoroutine(
    private val viewModel: CheckoutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // collect on a shared flow never returns; it ends when the scope is cancelled.
        viewModel.eventFlow.collect(PaymentMethodStateCollector(viewModel, 1))
    }
}
