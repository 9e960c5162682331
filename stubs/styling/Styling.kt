// Stand-in for the challenge UI's text customization: colour, size in sp and font family.
package styling

interface TextCustomization

class TextStyle(
    @JvmField val textColor: String?,
    @JvmField val textSize: Int,
    @JvmField val fontFamily: String?,
) : TextCustomization
