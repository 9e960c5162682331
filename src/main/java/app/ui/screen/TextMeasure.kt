/*
 * Lays out a string with a style, density and font resolver, then packs two values read from the
 * layout result into one Long through k_2.c; measureDefaultText does the same for PLACEHOLDER_TEXT
 * limited to one line.
 */
package app.ui.screen

object TextMeasure {

    fun measureTextWidth(
        style: A0.C_2,
        density: M0.b_2,
        fontFamilyResolver: F0.r_2,
        text: String,
        maxLines: Int,
    ): Long {
        // An empty placeholder list is passed, so no inline placeholders take part in the layout.
        val placeholders = emptyList<Nothing>()
        val layoutResult = kotlin.jvm.internal.k_2.e(
            text,
            style,
            L3.b_2.f(0, 0, 15),
            density,
            fontFamilyResolver,
            placeholders,
            maxLines,
            64
        )
        return kotlin.jvm.internal.k_2.c(
            u8.J_2.t(layoutResult.a.a()),
            u8.J_2.t(layoutResult.b())
        )
    }

    val PLACEHOLDER_TEXT = Bc.o_2.H1(10, "H")

    fun measureDefaultText(style: A0.C_2, density: M0.b_2, fontFamilyResolver: F0.r_2): Long {
        return measureTextWidth(style, density, fontFamilyResolver, PLACEHOLDER_TEXT, 1)
    }
}
