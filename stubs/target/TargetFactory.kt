// Stand-in for a class of the image loader that R8 merged behind a kind number; kind 24 is the
// factory of the registry's throwable-list pool.
package target

import app.pool.factory.Factory

class TargetFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : Factory {
    override fun create(): Any = ArrayList<Any?>()
}
