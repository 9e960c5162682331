package app.icons

/** An icon: its drawable resource. */
class IconModel(@JvmField val resId: Int)
