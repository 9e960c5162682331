// Stand-in for the image loader's model-loader registry, merged by R8 with its model-to-resource
// class cache: built on a pool, it holds the loader factory and the per-class lookup cache.
package registry

import app.pool.factory.FactoryPool
import model.MultiModelLoaderFactory
import store.MapStore

class LoaderRegistry private constructor(@JvmField val factory: Any?, @JvmField val cache: Any?) {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(null, null)

    constructor(@Suppress("UNUSED_PARAMETER") pool: FactoryPool) : this(MultiModelLoaderFactory(), MapStore(0))
}
