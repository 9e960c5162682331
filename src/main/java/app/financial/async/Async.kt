package app.financial.async

/** A value being fetched (one class, app.async.Async). */
typealias Async = app.async.Async<*>

/** A fetch that has ended: Success or Fail. */
typealias AsyncComplete = app.async.Complete
