package styles

import sizing.WidgetSize

/** A widget's style: its default [size]. */
class WidgetStyle(@JvmField val size: WidgetSize)

val defaultWidgetStyle = WidgetStyle(WidgetSize(48f, 48f))
