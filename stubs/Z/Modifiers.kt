// Obfuscated naming scheme: the UI toolkit's Modifier and its empty modifier under their R8 names.
package Z

typealias o_2 = androidx.compose.ui.Modifier

/** Modifier.then. */
fun o_2.l(other: o_2): o_2 = then(other)
