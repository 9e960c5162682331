package P6

import java.util.concurrent.atomic.AtomicReference

/** A value that a flow publishes. */
class q_2

/** Keeps in [c] the latest value published to it. */
class H_2 {
    @JvmField
    val c = AtomicReference<q_2?>(null)
}
