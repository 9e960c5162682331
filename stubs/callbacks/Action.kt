// Kotlin's function type of no arguments under the name the code uses.
package callbacks

typealias Action = () -> Any?

// Kotlin's function type of one argument under the name the code uses.
typealias ActionHandler = (Any?) -> Any?

// Kotlin's function type of two arguments under the name the code uses.
typealias TwoArgHandler = (Any?, Any?) -> Any?

// The same two function types under the names e_2.y and z use.
typealias Handler = () -> Any?

typealias ValueHandler = (Any?) -> Any?
