package U8

import app.async.Async
import app.async.Loading

/** Async under its R8 name. */
typealias e_2 = Async<*>

/** Loading under its R8 name. */
typealias b_2 = Loading<*>

/** Success under its R8 name. */
typealias c_2 = app.async.Success<*>

/** Fail under its R8 name. */
typealias a_2 = app.async.Fail<*>

/** The value, or null (Async's invoke). */
fun Async<*>.a(): Any? = invoke()
