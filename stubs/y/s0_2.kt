// Obfuscated naming scheme: a lambda of the foundation library under its R8 name; kind 5,
// the one the code builds, reads a State's value (the snapshotFlow block of a text field's
// "writable" flag).
package y

class s0_2(private val state: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (state as androidx.compose.runtime.State<*>).value
}
