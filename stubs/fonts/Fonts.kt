// Stand-in for the font cache of the native UI plugin: registered typefaces, and per-family
// typefaces by style.
package fonts

import android.graphics.Typeface
import android.util.SparseArray

class FontFamily {
    @JvmField var styles: SparseArray<Typeface>? = null
}

class FontCache {
    @JvmField val typefaces = HashMap<String, Typeface>()
    @JvmField val families = HashMap<String, FontFamily>()

    companion object {
        @JvmField var instance: FontCache? = null
        @JvmField val styleSuffixes = arrayOf("", "_bold", "_italic", "_bold_italic")
        @JvmField val extensions = arrayOf(".ttf", ".otf")
    }
}
