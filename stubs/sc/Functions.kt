// Kotlin's function types under the R8 names the code uses.
package sc

typealias ActionHandler = (Any?) -> Unit

/** Function3: a lowered composable lambda with one argument (argument, composer, changed), invoked as [E]. */
fun interface f_2 : Function3<Any?, Any?, Any?, Any> {
    fun E(p1: Any?, p2: Any?, p3: Any?): Any

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = E(p1, p2, p3)
}
