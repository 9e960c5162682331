package app.checkout.ui

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value the view model's flows give to its handler, under this collector's [mode]. */
internal class PaymentMethodStateCollector(
    private val viewModel: CheckoutViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = viewModel.onCollected(mode, value)
}
