// Kotlin's function types under the names that ChallengeUtils.2 uses (MAP 1.6: ActionHandler =
// Function1, Action = Function0).
package functions

typealias Action = () -> Any?

typealias ActionHandler = (Any?) -> Any?
