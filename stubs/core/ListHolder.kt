// Stand-in for the image loader's header-parser registry, merged by R8 behind a kind number.
package core

class ListHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    val items: MutableList<Any?> = ArrayList()
}
