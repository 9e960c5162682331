// Obfuscated naming scheme: the text field's undo history entry (UndoManager.Entry) under
// its R8 name, and UndoManager's stacks and stored-character count under theirs. The library keeps
// all of them private, so this entry wraps the library's own one and reaches it by reflection.
package W2

import androidx.compose.foundation.text.UndoManager
import androidx.compose.ui.text.input.TextFieldValue

/** An entry of an undo or redo stack: [b] the one below it, [c] its value. */
internal class a_2 private constructor(@JvmField val entry: Any) {
    constructor(next: a_2?, value: TextFieldValue) : this(constructor.newInstance(next?.entry, value))

    val b: a_2? get() = wrap(entryClass.getDeclaredMethod("getNext").apply { isAccessible = true }.invoke(entry))

    val c: TextFieldValue get() = entryClass.getDeclaredMethod("getValue").apply { isAccessible = true }.invoke(entry) as TextFieldValue

    companion object {
        private val entryClass = Class.forName("androidx.compose.foundation.text.UndoManager\$Entry")
        private val constructor = entryClass.getDeclaredConstructor(entryClass, TextFieldValue::class.java).apply { isAccessible = true }

        internal fun wrap(entry: Any?): a_2? = entry?.let { a_2(it) }

        internal fun field(name: String) = UndoManager::class.java.getDeclaredField(name).apply { isAccessible = true }
    }
}

/** undoStack. */
internal var UndoManager.b: a_2?
    get() = a_2.wrap(a_2.field("undoStack").get(this))
    set(value) = a_2.field("undoStack").set(this, value?.entry)

/** redoStack. */
internal var UndoManager.c: a_2?
    get() = a_2.wrap(a_2.field("redoStack").get(this))
    set(value) = a_2.field("redoStack").set(this, value?.entry)

/** storedCharacters. */
internal var UndoManager.d: Int
    get() = a_2.field("storedCharacters").getInt(this)
    set(value) = a_2.field("storedCharacters").setInt(this, value)

/** makeSnapshot(value). */
internal fun UndoManager.a(value: TextFieldValue) = makeSnapshot(value)
