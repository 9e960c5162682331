package shared

/** The composable lambda chosen by its case, ComposeLambda (the payment sheet's header is its case 12). */
typealias ComposableBlock = app.compose.ComposeLambda
