package animation

/** HandlerAction under the name ComposeLambda uses (kinds 12 and 13: the add view's callbacks). */
typealias ActionLambda = actions.HandlerAction
