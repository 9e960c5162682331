// Stand-in for the image loader's pool resetters; the default leaves items as they are.
package app.pooling

import app.time.TimeSource

object FactoryPools {
    @JvmField
    val DEFAULT_RESETTER = object : TimeSource {
        override fun reset(item: Any) {
        }
    }
}
