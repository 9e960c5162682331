// The payment SDK's setup intent (v9.h2_2) under the name DispatchLambda uses.
package app.setup

typealias SetupIntentHolder = v9.h2_2
