// The Kotlin function type of four arguments under the name the code uses.
package callbacks

typealias FourArgHandler = (Any?, Any?, Any?, Any?) -> Any?
