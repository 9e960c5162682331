package node

/** HandlerCallback under the name ComposeLambda uses (kinds 4 and 5: the primary button's callbacks). */
typealias NodeCallbackLambda = HandlerCallback
