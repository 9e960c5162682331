package buttonstyle

/** The primary button's look: background and text colours, packed, and corner radius in dp. */
class PrimaryButtonStyle(@JvmField val background: Long, @JvmField val onBackground: Long, @JvmField val cornerRadius: Float)
