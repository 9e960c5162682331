// The UI toolkit's materializerOf (modifier -> node setter) under the name the lowered code uses;
// built from the toolkit's public materialize and node setter.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

internal object LayoutMaterializers {
    @JvmStatic
    fun materializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = { updater, composer, _ ->
        val materialized = composer.materialize(modifier)
        updater.update { set(materialized, ComposeUiNode.SetModifier) }
    }
}

/** R8 name of the layout modifiers. */
object a_2 {
    /** materializerOf (named l for Java too). */
    @JvmStatic
    @JvmName("l")
    internal fun l(modifier: Modifier?) = LayoutMaterializers.materializerOf(modifier as Modifier)

    /** Modifier.onGloballyPositioned: [block] gets the LayoutCoordinates. */
    @JvmStatic
    fun m(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.onGloballyPositioned { block(it) }

    /** Modifier.onSizeChanged: [block] gets the IntSize. */
    @JvmStatic
    fun n(modifier: Modifier, block: (Any?) -> Any?): Modifier = modifier.onSizeChanged { block(it) }

    /** positionInRoot, as a packed offset. */
    @JvmStatic
    fun o(coordinates: LayoutCoordinates): Long = coordinates.positionInRoot().packedValue
}
