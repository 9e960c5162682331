package app.compose.wrappers

/** The bank account form's host. */
typealias ScopeContext = X9.E_2
