// Kotlin's function types under the R8 names the code uses.
package sc

/** Function0. */
typealias a_2 = () -> Any?

typealias ActionHandler = (Any?) -> Unit

typealias c_2 = (Any?) -> Any?

/** Function2: a lowered composable lambda (composer, changed) or a suspend lambda (scope, continuation). */
typealias e_2 = Function2<*, *, *>

/** Function3: a lowered composable lambda with one argument (argument, composer, changed). */
typealias f_2 = Function3<*, *, *, *>
