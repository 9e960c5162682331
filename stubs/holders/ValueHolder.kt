// Stand-in for a seven-slot value holder of the merged code.
package holders

class ValueHolder(
    @JvmField val first: Any? = null,
    @JvmField val second: Any? = null,
    @JvmField val third: Any? = null,
    @JvmField val fourth: Any? = null,
    @JvmField val fifth: Any? = null,
    @JvmField val sixth: Any? = null,
    @JvmField val seventh: Any? = null,
)
