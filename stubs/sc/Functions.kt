// Kotlin's function types under the R8 names the code uses.
package sc

typealias ActionHandler = (Any?) -> Unit
