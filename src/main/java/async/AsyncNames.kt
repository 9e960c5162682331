package async

/** A sheet result's state (ChallengeUtils.2): idle, loading, done with its value, or failed; the app's Async under these names. */
typealias AsyncState = app.async.Async<*>

typealias Idle = app.async.Uninitialized

typealias Loading = app.async.Loading<*>

typealias Done = app.async.Success<*>

typealias Failed = app.async.Fail<*>
