// Kotlin's function type (Any?) -> Unit under the name the channel handlers use.
package sc

typealias ActionHandler = (Any?) -> Unit
