package dimens

/** The side of an icon's square container, in dp. */
class IconSize(@JvmField val size: Float)
