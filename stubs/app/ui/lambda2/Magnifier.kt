// The foundation library's magnifier under the names the lowered magnifier code uses: the shown
// magnifier (PlatformMagnifier), its factory and the style it is made with; and the packed-value helpers that code
// calls on the UI toolkit's Offset, IntSize and Density.
package app.ui.lambda2

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** A magnifier shown over a view. */
interface ScopeSession {
    /** Moves it: what it magnifies ([sourceCenter]), where it shows ([magnifierCenter], unspecified for its default place) and its zoom. */
    fun update(sourceCenter: Long, magnifierCenter: Long, zoom: Float)

    /** Its size in pixels, a packed IntSize. */
    fun position(): Long

    /** Redraws what it magnifies. */
    fun updateContent()

    /** Takes it off the screen. */
    fun end()
}

/** Shows a magnifier of [style] over [view]. */
fun interface ScopeContextFactory {
    fun create(style: ScopeStyle, view: View, density: Density, initialZoom: Float): ScopeSession
}

/** How a magnifier looks; its factory reads it. */
class ScopeStyle

/** Density.toDpSize on a packed Size: the packed DpSize. */
fun Density.toPx(size: Long): Long = Size(size).toDpSize().packedValue

fun IntSize.Companion.areEqual(first: Long, second: Long): Boolean = first == second

/** Offset minus offset, packed. */
fun Offset.Companion.subtract(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

/** Offset.Zero, packed. */
val Offset.Companion.ZERO: Long get() = Zero.packedValue
