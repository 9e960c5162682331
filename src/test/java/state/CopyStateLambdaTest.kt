/*
 * Checks that CopyStateLambda, built over one GraphicsLayerScope and invoked on another, writes
 * the source's scale, alpha, translation, rotation, transform origin, shape and clip into the
 * target.
 */
package state

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.foundation.shape.CircleShape
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CopyStateLambdaTest {
    @Test
    fun targetTakesTheSourceLayerSettings() {
        val source = GraphicsLayerScope().apply {
            scaleX = 2f; alpha = 0.5f; translationY = 7f; rotationZ = 30f
            transformOrigin = TransformOrigin(0f, 1f); shape = CircleShape; clip = true
        }
        // The target starts with a different shape, so the shape assertion shows the value was
        // overwritten, not left in place.
        val target = GraphicsLayerScope().apply { shape = RectangleShape }
        CopyStateLambda(source).invoke(target)
        assertEquals(listOf(2f, 0.5f, 7f, 30f), listOf(target.scaleX, target.alpha, target.translationY, target.rotationZ))
        assertEquals(TransformOrigin(0f, 1f), target.transformOrigin)
        assertEquals(CircleShape, target.shape)
        assertEquals(true, target.clip)
    }
}
