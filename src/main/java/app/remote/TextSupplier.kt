package app.remote

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Supplies [text] as is, except for kind 3, which builds a value from it.
 *
 * @param text The text to supply; for kind 3 null is treated as empty.
 */
class TextSupplier(
    private val text: String?,
    private val kind: Int
) : () -> Any? {
    /**
     * Kinds 0 to 2 and unknown kinds return text unchanged, even null; only kind 3 converts it.
     */
    override operator fun invoke(): Any? = when (kind) {
        0, 1, 2 -> text
        3 -> mutableStateOf<Any?>(text ?: "", structuralEqualityPolicy())
        else -> text
    }
}
