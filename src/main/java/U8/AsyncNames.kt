package U8

import app.async.Async
import app.async.Loading

/** Async under its R8 name. */
typealias e_2 = Async<*>

/** Loading under its R8 name. */
typealias b_2 = Loading<*>

/** The value, or null (Async's invoke). */
fun Async<*>.a(): Any? = invoke()
