package app.compose.wrappers

/** The bank account form's host (MAP 1.5). */
typealias ScopeContext = X9.E_2
