// Stand-in for the image loader's small object pools; a pool made with a factory kind 25 makes
// SHA-256 digest holders.
package app.objects

import app.diskcache.DigestHolder
import app.pool.factory.Factory
import java.util.ArrayDeque
import java.util.Queue

class ObjectPool(kind: Int) : Factory {
    @JvmField val queue: Queue<Any> = ArrayDeque()

    constructor(owner: Any?, kind: Int) : this(kind)

    override fun create(): Any = DigestHolder()
}
