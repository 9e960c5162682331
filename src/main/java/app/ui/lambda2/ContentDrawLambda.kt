/*
 * Draws the scope's existing content first, then a rectangle over it using the fill source, the
 * start and end colors and the paint style.
 */
package app.ui.lambda2

import drawing.CanvasDrawing
import drawing.CanvasScope
import drawing.PaintStyle
import graphics.FillSource
import render.ContentCanvas

class ContentDrawLambda(val shape: FillSource, val startColor: Long, val endColor: Long, val drawStyle: PaintStyle) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val scope = it as CanvasScope
        (scope as ContentCanvas).drawContent()
        CanvasDrawing.drawRect(scope, shape, startColor, endColor, 0f, drawStyle, 104)
    }
}
