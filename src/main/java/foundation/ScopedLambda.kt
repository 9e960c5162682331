package foundation

/** The native bank-link sheet's content (one class, LambdaWrapper 19). */
typealias ScopedLambda = app.ui.compose.LambdaWrapper
