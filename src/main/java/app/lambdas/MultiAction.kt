package app.lambdas

/** The merged one-argument lambdas (one class, app.launcher.ActionLambda). */
typealias MultiAction = app.launcher.ActionLambda
