// Stand-in for the card view's shadow delegate: the shadow bounds, the content padding and the
// padding the card applies, and whether it pads for its shadow as older platforms did.
package app.card

import android.graphics.Rect

class BoundsHolder(private val preventCornerOverlap: Boolean, private val useCompatPadding: Boolean = false) {
    @JvmField val shadowBounds = Rect()
    @JvmField val contentPadding = Rect()
    @JvmField val padding = Rect()

    fun getPreventCornerOverlap() = preventCornerOverlap

    fun getUseCompatPadding() = useCompatPadding

    companion object {
        @JvmStatic
        fun applyPadding(holder: BoundsHolder, left: Int, top: Int, right: Int, bottom: Int) {
            holder.padding.set(left, top, right, bottom)
        }
    }
}
