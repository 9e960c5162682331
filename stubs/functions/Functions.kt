// Kotlin's function types under the names that ChallengeUtils.8 uses.
package functions

typealias UnaryFunction = Function1<*, *>
