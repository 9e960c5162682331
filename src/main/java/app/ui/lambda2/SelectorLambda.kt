/*
 * A tagged single-argument callback whose shared instances sit in the companion object, one per
 * tag. Each branch casts the argument to the type its caller passes; branches 2 and 3 only cast,
 * returning Unit or a zero offset whatever the value.
 */
package app.ui.lambda2

import drawing.CanvasScope
import focus.FocusSettings
import geometry.PackedOffset
import layout.PlacementReceiver
import render.ContentCanvas
import semantics.NodeRole
import semantics.SemanticsKeys
import semantics.SemanticsPropertyList
import semantics.SemanticsReceiver
import units.ScreenDensity

class SelectorLambda(val tag: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (tag) {
            0 -> {
                ((it as CanvasScope) as ContentCanvas).drawContent()
                return Unit
            }
            1 -> {
                (it as FocusSettings).canFocus = false
                return Unit
            }
            2 -> {
                it as PlacementReceiver
                return Unit
            }
            3 -> {
                it as ScreenDensity
                return PackedOffset.Zero
            }
            4 -> {
                val receiver = it as SemanticsReceiver
                val role = NodeRole.DEFAULT
                val properties = SemanticsPropertyList.properties
                // Only the role entry at index 1 of the property list is set, always to the
                // default role.
                SemanticsKeys.role.setValue(receiver, SemanticsPropertyList.properties[1], role)
                return Unit
            }
            else -> {
                // Tag 5 and any unlisted tag wrap the number's integer part in a new
                // IntValueState; 2.7 becomes 2.
                return IntValueState((it as Number).toInt())
            }
        }
    }

    /**
     * Shared instances let callers reuse one object per behavior instead of allocating a new
     * callback.
     */
    companion object {
        @JvmField
        val drawContentAction = SelectorLambda(0)

        @JvmField
        val focusPropertiesAction = SelectorLambda(1)

        @JvmField
        val layoutAction = SelectorLambda(2)

        @JvmField
        val zeroOffsetProvider = SelectorLambda(3)

        @JvmField
        val semanticsAction = SelectorLambda(4)

        @JvmField
        val intToSizeMapper = SelectorLambda(5)
    }
}
