// Obfuscated naming scheme: the UI toolkit's Modifier and its empty modifier under their R8 names.
package Z

typealias o_2 = androidx.compose.ui.Modifier

/** Alignment's R8 fields: [u] Top, [v] CenterVertically, [x] Start. */
object a_2 {
    /** TopStart. */
    @JvmField
    val a: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart

    @JvmField
    val u: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top

    @JvmField
    val v: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically

    @JvmField
    val x: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}

/** Modifier.then. */
fun o_2.l(other: o_2): o_2 = then(other)
