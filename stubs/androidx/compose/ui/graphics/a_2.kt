// Obfuscated naming scheme (MAP 1.4): the UI toolkit's Path factory under its R8 name.
package androidx.compose.ui.graphics

object a_2 {
    /** Path(), the platform's. */
    @JvmStatic
    fun f(): AndroidPath = Path() as AndroidPath
}
