// Obfuscated naming scheme: the foundation library's text field internals under their R8
// names; each hands on to androidx.compose.foundation.text. Members the library keeps private are
// reached by reflection.
package H

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

/** LegacyTextFieldState. */
internal typealias K0_2 = LegacyTextFieldState

/** TextFieldKeyInput. */
internal typealias x0_2 = TextFieldKeyInput

/** KeyCommand. */
internal typealias X_2 = androidx.compose.foundation.text.KeyCommand

/** layoutResult. */
internal fun LegacyTextFieldState.c(): TextLayoutResultProxy? = layoutResult

/** highlightPaint. */
internal val LegacyTextFieldState.t: Paint get() = highlightPaint

/** onImeActionPerformed. */
internal val LegacyTextFieldState.s: (ImeAction) -> Unit get() = onImeActionPerformed

/** value. */
internal val TextLayoutResultProxy.a: TextLayoutResult get() = value

private fun keyInputField(input: TextFieldKeyInput, name: String): Any? =
    TextFieldKeyInput::class.java.getDeclaredField(name).apply { isAccessible = true }.get(input)

/** state. */
internal val TextFieldKeyInput.a: LegacyTextFieldState get() = state

/** selectionManager. */
internal val TextFieldKeyInput.b: TextFieldSelectionManager get() = selectionManager

/** singleLine. */
internal val TextFieldKeyInput.e: Boolean get() = singleLine

/** undoManager. */
internal val TextFieldKeyInput.h: UndoManager? get() = undoManager

/** onValueChange. */
@Suppress("UNCHECKED_CAST")
internal val TextFieldKeyInput.k: (TextFieldValue) -> Unit get() = keyInputField(this, "onValueChange") as (TextFieldValue) -> Unit

/** imeAction, as its Int. */
internal val TextFieldKeyInput.l: Int get() = keyInputField(this, "imeAction") as Int

/** apply(editCommands): the commands after finishing the composition, and the new value to onValueChange. */
internal fun TextFieldKeyInput.a(commands: List<EditCommand>) {
    TextFieldKeyInput::class.java.getDeclaredMethod("apply", List::class.java).apply { isAccessible = true }.invoke(this, commands)
}

/** copy(cancelSelection). */
internal fun TextFieldSelectionManager.d(cancelSelection: Boolean) = copy(cancelSelection)

/** paste. */
internal fun TextFieldSelectionManager.l() = paste()

/** cut. */
internal fun TextFieldSelectionManager.f() = cut()

/** The key commands' own lambdas: the cursor moves and the deletions of TextFieldKeyInput.process. */
internal object x_2 {
    /** LEFT_CHAR on a collapsed selection. */
    @JvmField
    val e: (TextFieldPreparedSelection) -> Unit = { it.moveCursorLeft() }

    /** RIGHT_CHAR on a collapsed selection. */
    @JvmField
    val f: (TextFieldPreparedSelection) -> Unit = { it.moveCursorRight() }

    /** DELETE_PREV_CHAR. */
    @JvmField
    val t: (TextFieldPreparedSelection) -> EditCommand? = {
        DeleteSurroundingTextCommand(it.selection.end - it.getPrecedingCharacterIndex(), 0)
    }

    /** DELETE_NEXT_CHAR. */
    @JvmField
    val u: (TextFieldPreparedSelection) -> EditCommand? = { selection ->
        selection.getNextCharacterIndex().takeIf { it != -1 }?.let { DeleteSurroundingTextCommand(0, it - selection.selection.end) }
    }

    /** DELETE_PREV_WORD. */
    @JvmField
    val v: (TextFieldPreparedSelection) -> EditCommand? = { selection ->
        selection.getPreviousWordOffset()?.let { DeleteSurroundingTextCommand(selection.selection.end - it, 0) }
    }

    /** DELETE_NEXT_WORD. */
    @JvmField
    val w: (TextFieldPreparedSelection) -> EditCommand? = { selection ->
        selection.getNextWordOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.selection.end) }
    }

    /** DELETE_FROM_LINE_START. */
    @JvmField
    val x: (TextFieldPreparedSelection) -> EditCommand? = { selection ->
        selection.getLineStartByOffset()?.let { DeleteSurroundingTextCommand(selection.selection.end - it, 0) }
    }

    /** DELETE_TO_LINE_END. */
    @JvmField
    val y: (TextFieldPreparedSelection) -> EditCommand? = { selection ->
        selection.getLineEndByOffset()?.let { DeleteSurroundingTextCommand(0, it - selection.selection.end) }
    }
}

/** The cursor's blink: its alpha goes between 1 and 0 every half second, for as long as it runs. */
internal class s0_2(private val alpha: androidx.compose.animation.core.Animatable<*, *>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val cursor = alpha as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>
        cursor.snapTo(1f)
        cursor.animateTo(
            0f,
            androidx.compose.animation.core.infiniteRepeatable(
                androidx.compose.animation.core.keyframes {
                    durationMillis = 1000
                    1f at 0
                    1f at 499
                    0f at 500
                    0f at 999
                },
            ),
        )
    }
}
