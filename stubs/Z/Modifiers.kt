// Obfuscated naming scheme (MAP 1.4): the UI toolkit's Modifier and its empty modifier under their R8 names.
package Z

typealias o_2 = androidx.compose.ui.Modifier

object l_2 {
    @JvmField
    val c: o_2 = androidx.compose.ui.Modifier
}

/** Alignment: [x] Start. */
object a_2 {
    @JvmField
    val x: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}
