// Kotlin's function types under the names that ChallengeUtils.2 uses (ActionHandler =
// Function1, Action = Function0).
package functions

typealias Action = () -> Any?

typealias ActionHandler = (Any?) -> Any?
