// Stand-in for the image loader's pool resetter type under the name the code uses.
package app.time

interface TimeSource {
    fun reset(item: Any)
}
