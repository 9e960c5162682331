package dimens

/** The side of an icon's square container, in dp. */
class IconSize(@JvmField val size: Float) {
    companion object {
        /** The size an icon's box takes when none is given. */
        @JvmField
        val Medium = IconSize(40f)
    }
}
