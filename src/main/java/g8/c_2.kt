package g8

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** A state that lives as long as its [a] job: [b] the state's flow. */
class c_2(@JvmField val a: Job, @JvmField val b: MutableStateFlow<Any?>)
