package loadstate

import app.async.Success
import app.async.Uninitialized

/** A screen's load state (e_2.y): the app's Async under these names. */
typealias LoadState = app.async.Async<*>

typealias LoadingState = app.async.Loading<*>

typealias LoadedState = Success<*>

typealias FailedState = app.async.Fail<*>

/** Not asked for yet (Uninitialized). */
object IdleState {
    @JvmField
    val instance = Uninitialized
}

/** The loaded value. */
val Success<*>.data: Any? get() = invoke()
