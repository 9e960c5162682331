// Stand-in for the image loader's factory pool: reuses released items, makes new ones with the
// factory, and resets items as they come back.
package app.pool.factory

import app.pool.ArrayPool
import app.pool.SimplePool
import app.time.TimeSource

interface Factory {
    fun create(): Any
}

class FactoryPool(
    private val pool: SimplePool,
    private val factory: Factory,
    private val resetter: TimeSource,
    kind: Int,
) : ArrayPool {
    override fun take(): Any = pool.acquire() ?: factory.create()

    override fun release(item: Any) {
        resetter.reset(item)
        pool.release(item)
    }
}
