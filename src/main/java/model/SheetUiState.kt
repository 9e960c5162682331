package model

/** The customer sheet's screen: loading, the add view ([ContentState]), nothing saved yet ([EmptyState]) or the select view. */
interface UiState

object LoadingState : UiState

/** No saved payment methods to show: [message] says so. */
class EmptyState(@JvmField val message: String) : UiState

typealias ContentState = content.ContentState

typealias CustomerSheetViewState = viewstate.CustomerSheetViewState
