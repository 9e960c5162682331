package cvc

import kotlinx.coroutines.flow.MutableStateFlow

/** The CVC the customer types. */
class CvcState(@JvmField val cvc: String)

/** The CVC screen's view state: the card's [lastFour] and [brand], test mode, the CVC typed. */
class CvcViewState(
    @JvmField val lastFour: String,
    @JvmField val brand: String,
    @JvmField val isTestMode: Boolean,
    @JvmField val cvcState: CvcState,
)

/** The CVC screen's view actions. */
sealed interface CvcAction {
    class CvcChanged(val cvc: String) : CvcAction

    object ConfirmPressed : CvcAction

    object BackPressed : CvcAction
}

/** The CVC screen's model: the typed CVC in [viewState]; [result] the CVC on confirm, null when canceled. */
open class CvcViewModel(initial: CvcViewState) {
    @JvmField
    val viewState = MutableStateFlow(initial)

    @JvmField
    val result = MutableStateFlow<Result<String?>?>(null)

    fun handleViewAction(action: CvcAction) {
        val state = viewState.value
        when (action) {
            is CvcAction.CvcChanged -> viewState.value = CvcViewState(state.lastFour, state.brand, state.isTestMode, CvcState(action.cvc))
            CvcAction.ConfirmPressed -> result.value = Result.success(state.cvc())
            CvcAction.BackPressed -> result.value = Result.success(null)
        }
    }

    private fun CvcViewState.cvc() = cvcState.cvc
}

/** The embedded CVC form's controller: the typed CVC. */
class CvcController {
    @JvmField
    val cvc = MutableStateFlow("")

    fun onAction(action: CvcAction) {
        if (action is CvcAction.CvcChanged) cvc.value = action.cvc
    }
}

/** The CVC views' actions: 0 to the screen's view model, 1 to the form's controller. */
class CvcActionLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(action: Any?) =
        if (kind == 0) (target as CvcViewModel).handleViewAction(action as CvcAction) else (target as CvcController).onAction(action as CvcAction)
}
