package P6

import java.util.concurrent.atomic.AtomicReference

/** A value that a flow publishes: the text [a] stored for it. */
class q_2(@JvmField val a: String? = null)

/** The key under which the published text is stored. */
object B_2 {
    @JvmField
    val a: Any = "published"
}

/** Keeps in [c] the latest value published to it. */
class H_2 {
    @JvmField
    val c = AtomicReference<q_2?>(null)
}
