// Kotlin's function type of no arguments under the name the code uses.
package callbacks

typealias Action = () -> Any?
