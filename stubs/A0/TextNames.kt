// Obfuscated naming scheme: the UI toolkit's text types and members under their R8 names,
// in the shapes compiled code sees them (a TextRange or an Offset is its packed Long); each hands
// on to androidx.compose.ui.text.
package A0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.android.TextLayout
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

/** TextRange. */
internal typealias B_2 = TextRange

/** collapsed, of a packed range. */
internal fun TextRange.Companion.b(range: Long): Boolean = TextRange(range).collapsed

/** max, of a packed range. */
internal fun TextRange.Companion.c(range: Long): Int = TextRange(range).max

/** min, of a packed range. */
internal fun TextRange.Companion.d(range: Long): Int = TextRange(range).min

/** AnnotatedString. */
internal typealias e_2 = AnnotatedString

/** AnnotatedString.Range. */
internal typealias d_2 = AnnotatedString.Range<*>

/** ParagraphInfo. */
internal typealias l_2 = ParagraphInfo

/** text. */
internal val AnnotatedString.a: String get() = text

/** getStringAnnotations(start, end): the annotations of every tag over the range. */
internal fun AnnotatedString.a(start: Int, end: Int) = getStringAnnotations(start, end)

/** getStringAnnotations(tag, start, end). */
internal fun AnnotatedString.b(start: Int, end: Int, tag: String) = getStringAnnotations(tag, start, end)

/** item. */
internal val AnnotatedString.Range<*>.a: Any? get() = item

/** tag. */
internal val AnnotatedString.Range<*>.d: String get() = tag

/** getOffsetForPosition, of a packed Offset. */
internal fun TextLayoutResult.l(position: Long): Int = getOffsetForPosition(Offset(position))

/** layoutInput. */
internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput

/** multiParagraph. */
internal val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/** size, packed. */
internal val TextLayoutResult.c: Long get() = size.packedValue

/** style. */
internal val TextLayoutInput.b: TextStyle get() = style

/** overflow, as its Int. */
internal val TextLayoutInput.f: Int get() = overflow.value

/** spanStyle. */
internal val TextStyle.a: SpanStyle get() = spanStyle

/** textDecoration. */
internal val SpanStyle.m: TextDecoration? get() = textDecoration

/** textForegroundStyle. */
internal val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle

/** shadow. */
internal val SpanStyle.n: Shadow? get() = shadow

/** drawStyle. */
internal val SpanStyle.p_3: DrawStyle? get() = drawStyle

/** brush. */
internal fun TextForegroundStyle.e(): Brush? = brush

/** alpha. */
internal fun TextForegroundStyle.c(): Float = alpha

/** color, packed. */
internal fun TextForegroundStyle.d(): Long = color.value.toLong()

/** intrinsics. */
internal val MultiParagraph.a: MultiParagraphIntrinsics get() = intrinsics

/** didExceedMaxLines. */
internal val MultiParagraph.c: Boolean get() = didExceedMaxLines

/** width. */
internal val MultiParagraph.d: Float get() = width

/** height. */
internal val MultiParagraph.e: Float get() = height

/** paragraphInfoList. */
internal val MultiParagraph.h: List<ParagraphInfo> get() = paragraphInfoList

/** annotatedString. */
internal val MultiParagraphIntrinsics.a: AnnotatedString get() = annotatedString

/** paragraph, as the platform's. */
internal val ParagraphInfo.a: AndroidParagraph get() = paragraph as AndroidParagraph

/** toLocalIndex. */
internal fun ParagraphInfo.a(index: Int): Int = with(this) { index.toLocalIndex() }

/** startIndex. */
internal val ParagraphInfo.b: Int get() = startIndex

/** endIndex. */
internal val ParagraphInfo.c: Int get() = endIndex

/** top. */
internal val ParagraphInfo.f: Float get() = top

/** charSequence. */
internal val AndroidParagraph.e: CharSequence get() = charSequence

/** layout: the paragraph keeps it private, so it is read by reflection. */
internal val AndroidParagraph.d: TextLayout
    get() = AndroidParagraph::class.java.getDeclaredField("layout").apply { isAccessible = true }.get(this) as TextLayout

/** layout. */
internal val TextLayout.d: android.text.Layout get() = layout

/** topPadding. */
internal val TextLayout.f: Int get() = topPadding

/** MultiParagraph.paint, with a brush or with a packed color. */
internal object i_2 {
    @JvmStatic
    fun b(paragraph: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)

    @JvmStatic
    fun a(paragraph: MultiParagraph, canvas: Canvas, color: Long, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
        paragraph.paint(canvas, Color(color.toULong()), shadow, decoration, drawStyle)
}
