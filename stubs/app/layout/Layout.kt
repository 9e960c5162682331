// Stand-in for the UI toolkit's pointer-input node list and root coordinates.
package app.layout

import app.input.Response

class NodeList(private val nodes: List<Response>) {
    @JvmField val size = nodes.size

    fun get(index: Int): Any = nodes[index]
}

interface RootCoordinates
