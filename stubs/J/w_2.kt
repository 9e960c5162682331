// Obfuscated naming scheme: the foundation library's prepared text field selection under
// its R8 name, a TextRange as its packed Long; each hands on to
// androidx.compose.foundation.text.selection. Members the library keeps private are reached by
// reflection.
package J

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldPreparedSelection. */
internal typealias w_2 = TextFieldPreparedSelection

/**
 * Because the method is called by reflection, any exception it throws reaches the caller wrapped
 * in an InvocationTargetException, unlike a direct call to the library's method, which throws the
 * exception itself.
 */
private fun invokeHidden(owner: Class<*>, target: Any, name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(target, *args)

/** layoutResult. */
internal val TextFieldPreparedSelection.c: TextLayoutResult? get() = layoutResult

/** layoutResultProxy. */
internal val TextFieldPreparedSelection.i: TextLayoutResultProxy? get() = layoutResultProxy

/** state. */
internal val TextFieldPreparedSelection.e: TextPreparedSelectionState get() = state

/** annotatedString. */
internal val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString

/** selection, packed. */
internal val TextFieldPreparedSelection.f: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xFFFFFFFFL)

/** currentValue. */
internal val TextFieldPreparedSelection.h: TextFieldValue get() = currentValue

/** isLtr. */
internal fun TextFieldPreparedSelection.f(): Boolean =
    invokeHidden(BaseTextPreparedSelection::class.java, this, "isLtr", arrayOf()) as Boolean

/** getNextWordOffset. */
internal fun TextFieldPreparedSelection.d(): Int? = getNextWordOffset()

/** getPreviousWordOffset. */
internal fun TextFieldPreparedSelection.e(): Int? = getPreviousWordOffset()

/** setSelection(start, end). */
internal fun TextFieldPreparedSelection.n(start: Int, end: Int) {
    invokeHidden(BaseTextPreparedSelection::class.java, this, "setSelection", arrayOf(Int::class.java, Int::class.java), start, end)
}

/** moveCursorNextByParagraph. */
internal fun TextFieldPreparedSelection.i() = moveCursorNextByParagraph()

/** moveCursorPrevByParagraph. */
internal fun TextFieldPreparedSelection.j() = moveCursorPrevByParagraph()

/** moveCursorToLineEnd. */
internal fun TextFieldPreparedSelection.k() = moveCursorToLineEnd()

/** moveCursorToLineStart. */
internal fun TextFieldPreparedSelection.l() = moveCursorToLineStart()

/** selectMovement. */
internal fun TextFieldPreparedSelection.m() = selectMovement()

/** jumpByLinesOffset(layoutResult, linesAmount). */
internal fun TextFieldPreparedSelection.g(layoutResult: TextLayoutResult, linesAmount: Int): Int =
    invokeHidden(BaseTextPreparedSelection::class.java, this, "jumpByLinesOffset", arrayOf(TextLayoutResult::class.java, Int::class.java), layoutResult, linesAmount) as Int

/** jumpByPagesOffset(layoutResultProxy, pagesAmount). */
internal fun TextFieldPreparedSelection.h(layoutResult: TextLayoutResultProxy, pagesAmount: Int): Int =
    invokeHidden(TextFieldPreparedSelection::class.java, this, "jumpByPagesOffset", arrayOf(TextLayoutResultProxy::class.java, Int::class.java), layoutResult, pagesAmount) as Int

/** deleteIfSelectedOr(or). */
internal fun TextFieldPreparedSelection.a(or: (TextFieldPreparedSelection) -> EditCommand?): List<EditCommand>? = deleteIfSelectedOr(or)

/** cachedX. */
internal var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) {
        cachedX = value
    }
