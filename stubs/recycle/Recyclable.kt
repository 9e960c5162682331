// Stand-in for a pooled item that is cleared before reuse.
package recycle

class Recyclable {
    @JvmField var value: Any? = null
    @JvmField var owner: Any? = null
}
