package R8

/** A list's loader: the job [c] it runs under. */
class h_2(@JvmField val c: kotlinx.coroutines.Job)
