package X9

import app.compose.wrappers.ActionSuspendLambda
import kotlinx.coroutines.CoroutineScope

/** The bank form's first effect (e_2.UsBankAccountForm): collects the form's query events into its name field (ActionSuspendLambda, EventCollector 15). */
class e_2(private val viewModel: E_2, @Suppress("unused") private val args: l_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ActionSuspendLambda(viewModel).invoke(scope)
}

/** The bank form's second effect (e_2.UsBankAccountForm); nothing in the code says what it runs, so it runs nothing. */
class f_2(@Suppress("unused") private val viewModel: E_2, @Suppress("unused") private val args: l_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The bank form's third effect (e_2.UsBankAccountForm); nothing in the code says what it runs, so it runs nothing. */
class g_2(@Suppress("unused") private val viewModel: E_2, @Suppress("unused") private val args: l_2, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The bank form's effect on each new screen or flag (e_2.UsBankAccountForm); nothing in the code says what it runs, so it runs nothing. */
class i_2(
    @Suppress("unused") private val args: l_2,
    @Suppress("unused") private val viewModel: E_2,
    @Suppress("unused") private val screen: androidx.compose.runtime.State<*>,
    @Suppress("unused") private val flag: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
