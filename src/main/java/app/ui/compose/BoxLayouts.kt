/*
 * Emits a childless box layout node and supplies the measure policies that box layouts use. Box
 * runs in a restart group: it either skips because its modifier is unchanged, or it creates or
 * reuses a ComposeUiNode and writes the empty measure policy, composition locals, key hash and
 * modifier into it. rememberBoxMeasurePolicy returns the shared default policy or a remembered
 * one. placeInBox positions one measured child by alignment.
 */
package app.ui.compose

import androidx.compose.ui.layout.LayoutMaterializers
import app.compose.align
import app.compose.layout.Measurable
import app.compose.layout.MeasurePolicy
import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import app.compose.layout.place
import app.compose.outlined.ComposerOutlines
import app.compose.resources.ComposeResources
import app.compose.unit.LayoutDirection
import app.compose.updates.Updaters
import kotlin.jvm.internal.IntSizes
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment

/** Shared policy for top-start alignment without propagated min constraints. */
@JvmField
val defaultBoxMeasurePolicy = BoxMeasurePolicy(Alignment.TopStart, false)

/**
 * Box installs this policy on every node it emits, so those nodes are measured without children.
 */
@JvmField
val emptyBoxMeasurePolicy = EmptyBoxMeasurePolicy

fun Box(modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-211209833)
    // Bits 0xe hold the modifier's change state. When the caller leaves them 0 (unknown), the
    // composer is asked, which gives 4 for changed or 2 for unchanged. For example, changed = 0
    // with an equal modifier yields dirty = 2.
    val dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    // The group is skipped only when the modifier is known to be unchanged, no other masked bit is
    // set (dirty and 0xb equals 2), and the composer allows skipping.
    if ((dirty and 0xb) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = LayoutMaterializers.materializerOf(modifier)
        if (composerImpl.applier !is Applier<*>) {
            ComposeResources.invalidApplier()
        }
        composerImpl.startNode()
        // A node is created only while inserting. On recomposition the existing node in this slot
        // is reused and only updated below.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updaters.set(composerImpl, emptyBoxMeasurePolicy, setMeasurePolicy)
        Updaters.set(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on first insertion, or when the remembered value no longer
        // equals the current hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ComposerOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        ComposerOutlines.applyMaterializer(0, materializer, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
        composerImpl.endReplaceableGroup()
        composerImpl.endNode()
        composerImpl.endReplaceableGroup()
    }
    // endRestartGroup returns null when nothing can recompose this group. Otherwise the scope
    // receives a BoxRestart that holds the same modifier and flags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BoxRestart(modifier, changed, 0))
    }
}

/** Places [placeable] in the box, preferring the child's own alignment. */
fun placeInBox(
    placementScope: PlacementScope,
    placeable: Placeable,
    measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) {
    // Parent data that is not a BoxChildData counts as absent, so the box's own alignment is used.
    val parentData = measurable.parentData
    val childData = if (parentData is BoxChildData) parentData else null
    var childAlignment = alignment
    if (childData != null) {
        val ownAlignment = childData.alignment
        if (ownAlignment != null) {
            // An alignment on the child's own parent data wins, even over a box-wide TopStart.
            childAlignment = ownAlignment
        }
    }
    val size = IntSizes.pack(placeable.width, placeable.height)
    val space = IntSizes.pack(boxWidth, boxHeight)
    placementScope.place(placeable, childAlignment.align(size, space, layoutDirection))
}

fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy {
    val composerImpl = composer as Composer
    composerImpl.startReplaceableGroup(56522820)
    val policy: MeasurePolicy
    // The common TopStart case without propagation returns the shared instance and never touches
    // the slot table.
    if (alignment == Alignment.TopStart && !propagateMinConstraints) {
        policy = defaultBoxMeasurePolicy
    } else {
        val propagate: Any = propagateMinConstraints
        composerImpl.startReplaceableGroup(511388516)
        val alignmentChanged = composerImpl.changed(alignment)
        // Kotlin's or does not short-circuit, so both changed calls run every time. The policy is
        // rebuilt when either key changed or nothing is remembered yet. For example, Center/false
        // followed by Center/true creates a new policy, while repeating Center/false reuses the
        // stored one.
        val invalid = composerImpl.changed(propagate) or alignmentChanged
        var value = composerImpl.rememberedValue()
        if (invalid || value === Composer.Empty) {
            value = BoxMeasurePolicy(alignment, propagateMinConstraints)
            composerImpl.updateRememberedValue(value)
        }
        composerImpl.endReplaceableGroup()
        policy = value as MeasurePolicy
    }
    composerImpl.endReplaceableGroup()
    return policy
}

/** The box's measure policy under the name e_2's lowered code calls. */
object BoxLayouts {
    /**
     * Forwards unchanged to rememberBoxMeasurePolicy so it can be called as a static member of
     * BoxLayouts.
     */
    @JvmStatic
    fun rememberMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer)
}
