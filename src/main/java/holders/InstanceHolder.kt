package holders

/** The process-wide instance that a [lifecycle.ClearOnDestroyObserver] of any kind but 0 drops. */
object InstanceHolder {
    @JvmField
    var instance: Any? = null
}
