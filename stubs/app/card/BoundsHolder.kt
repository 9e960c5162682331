// Stand-in for the card view's shadow delegate: the shadow bounds, the content padding and the
// padding the card applies.
package app.card

import android.graphics.Rect

class BoundsHolder(private val preventCornerOverlap: Boolean) {
    @JvmField val shadowBounds = Rect()
    @JvmField val contentPadding = Rect()
    @JvmField val padding = Rect()

    fun getPreventCornerOverlap() = preventCornerOverlap

    companion object {
        @JvmStatic
        fun applyPadding(holder: BoundsHolder, left: Int, top: Int, right: Int, bottom: Int) {
            holder.padding.set(left, top, right, bottom)
        }
    }
}
