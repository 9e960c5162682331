package app.financial.panestate

import app.async.Async

/**
 * A bank-link pane's state: its [payload], the account chosen, and [submitResult], the fetch that
 * the choice started; [detail], [message] and [extra] are kept as they are.
 */
data class PaneState(
    @JvmField val payload: Any?,
    @JvmField val selectedAccountId: String?,
    @JvmField val detail: Any?,
    @JvmField val message: Any?,
    @JvmField val submitResult: Async<*>?,
    @JvmField val extra: Any?,
) {
    companion object {
        /** copy, lowered: a set bit of [defaults] (2, 4, 8, 16) keeps that field of [state]. */
        @JvmStatic
        fun copyWith(state: PaneState, selectedAccountId: String?, detail: Any?, message: Any?, submitResult: Async<*>?, defaults: Int) = state.copy(
            selectedAccountId = if (defaults and 2 != 0) state.selectedAccountId else selectedAccountId,
            detail = if (defaults and 4 != 0) state.detail else detail,
            message = if (defaults and 8 != 0) state.message else message,
            submitResult = if (defaults and 16 != 0) state.submitResult else submitResult,
        )
    }
}
