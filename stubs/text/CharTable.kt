// Stand-in for the image loader's hex character table.
package text

object CharTable {
    @JvmField
    val CHARS = "0123456789abcdef".toCharArray()
}
