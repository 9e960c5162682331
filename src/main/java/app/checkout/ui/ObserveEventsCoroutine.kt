package app.checkout.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's eventFlow with collector mode 1.
 */
internal class ObserveEventsCoroutine(
    private val viewModel: ChallengeUtils,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ObserveEventsCoroutine(viewModel, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        (create(scope, completion) as ObserveEventsCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                com.bumptech.glide.d_2.E0(result)
                val vm = viewModel
                // label is set before collect, so a resume goes to branch 1.
                label = 1
                vm.eventFlow.collect(
                    PaymentMethodStateCollector(vm, 1),
                    this
                )
                // collect's result is not checked. Whatever collect returns, this call reports
                // suspended.
                return COROUTINE_SUSPENDED
            }

            1 -> {
                com.bumptech.glide.d_2.E0(result)
                // This is reached only if collect returns, which is treated as impossible.
                throw KotlinNothingValueException()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
