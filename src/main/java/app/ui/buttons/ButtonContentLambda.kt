package app.ui.buttons

import app.topbar.AnimatedContentLambda

/**
 * The button's label and indicator content: AnimatedContentLambda (the same six
 * arguments), whose row content the caller holds as a function of three untyped arguments.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ButtonContentLambda(
    model: W6.C_2,
    contentOffset: androidx.compose.ui.unit.Density,
    rowContent: Function3<*, *, *, *>,
    asset: androidx.compose.ui.graphics.Brush,
    alphaState: androidx.compose.runtime.State<*>,
    density: androidx.compose.runtime.MutableState<*>,
) = AnimatedContentLambda(model, contentOffset, rowContent as app.functions.ComposableBlock, asset, alphaState, density)
