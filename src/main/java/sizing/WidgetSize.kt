package sizing

import androidx.compose.runtime.staticCompositionLocalOf

/** A widget's width and height (dp); NaN leaves that dimension to the widget's style. */
class WidgetSize(@JvmField val width: Float, @JvmField val height: Float)

/** The size a screen gives its widgets: none by default, so the style's size holds. */
val LocalWidgetSize = staticCompositionLocalOf { WidgetSize(Float.NaN, Float.NaN) }
