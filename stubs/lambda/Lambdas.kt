// Kotlin's function types under the names the lowered code uses.
package lambda

typealias Action = () -> Any?

typealias ActionHandler = (Any?) -> Any?
