// Stand-in for the image loader's pool factory: makes a new pooled object.
package factory

interface PoolFactory {
    fun c(): Any
}
