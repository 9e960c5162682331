package app.checkout.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the same stateFlow as ObserveStateCoroutine, but passes collector mode 2, so each state
 * is handled a second way.
 */
internal class ObserveEffectsCoroutine(
    private val viewModel: ChallengeUtils,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2,
    completion
), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ObserveEffectsCoroutine(viewModel, completion as Continuation<Any?>)

    /**
     * Each invoke runs a fresh instance, so label is never shared between runs.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        (create(scope, completion) as ObserveEffectsCoroutine).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                com.bumptech.glide.d_2.E0(result)
                val vm = viewModel
                // label is set before collect, so a resume goes to branch 1 and does not collect
                // again.
                label = 1
                if (vm.stateFlow.collect(
                        PaymentMethodStateCollector(
                            vm,
                            2
                        ), this
                    ) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> com.bumptech.glide.d_2.E0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // collect is not expected to return. If it does, this throws.
        throw KotlinNothingValueException()
    }
}
