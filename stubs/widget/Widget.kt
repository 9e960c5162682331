// Stand-in for the UI library's state listener and view-drag callback types.
package widget

interface StateListener {
    fun onStateChanged(state: Int)
}

interface DragCallback
