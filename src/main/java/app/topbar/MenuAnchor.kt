package app.topbar

/** The configuration that ContentBlockLambda hands on to its button's click. */
typealias MenuAnchor = Any
