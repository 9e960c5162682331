/*
 * Composes a top bar body: a top-start Box that holds a padded Row of caller content followed by
 * an indicator. Both children get values derived from alphaState. The Row gets 1 minus the
 * progress and the indicator gets the progress itself, so a progress of 0.25 gives 0.75 and 0.25,
 * and as one rises the other falls. The indicator also receives the Dimension held in density,
 * which the remembered MeasureLambda captures too. Each group and node started here must be closed
 * by the calls near the end, so any added branch must keep them balanced.
 */
package app.topbar

import d7.CollectionsUtils
import app.compose.helpers.GroupHelpers
import app.functions.ComposableBlock
import app.functions.render
import app.graphics.DrawableAsset
import app.layout.Padding
import app.layout.RowLayout
import app.layout.RowScopeImpl
import app.modifiers.MeasureLambda
import app.runtime.RuntimeErrors
import app.styles.TopBarStyle
import app.ui.compose.rememberBoxMeasurePolicy
import app.units.Dimension
import app.units.ScreenDensity
import app.widgets.Widgets
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement

class AnimatedContentLambda(
    val model: TopBarStyle,
    val contentOffset: ScreenDensity,
    val rowContent: ComposableBlock,
    val asset: DrawableAsset,
    val alphaState: State<*>,
    val density: MutableState<*>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(o: Composer, o1: Int) {
        // Skips the whole body when the changed mask matches and the composer reports skipping, so
        // nothing new is emitted.
        if ((o1 and 0xb) == 2 && (o as Composer).skipping) {
            o.skipToGroupEnd()
        } else {
            val alignment = Alignment.TopStart
            val composer = o as Composer
            composer.startReplaceableGroup(733328855)
            val emptyModifier = Modifier
            val boxPolicy = rememberBoxMeasurePolicy(alignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val materializer = androidx.compose.ui.layout.a_2.l(emptyModifier)
            // Checked once here and checked again before the Row node below.
            val validApplier = composer.applier is Applier<*>
            if (!validApplier) {
                RuntimeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created during insertion; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            CollectionsUtils.update(composer, boxPolicy, setPolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            CollectionsUtils.update(composer, localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so recompositions with no change leave it alone.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                GroupHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            GroupHelpers.materializeContent(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val spacing = TopBarComponents.spacing
            val progress = alphaState
            val fadedModifier = androidx.compose.ui.draw.a_2.a(
                emptyModifier,
                1.0f - (progress.value as Number).toFloat()
            )
            // Throws ClassCastException if model is any other TopBarStyle.
            model as DefaultTopBarStyle
            composer.startReplaceableGroup(-982635024)
            val inset = 16f
            // The same 16 inset on every side.
            val padding = Padding(inset, inset, inset, inset)
            composer.endReplaceableGroup()
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                fadedModifier,
                padding
            )
            composer.startReplaceableGroup(-1561727845)
            val densityValue = contentOffset
            val densityChanged = composer.changed(densityValue)
            var remembered = composer.rememberedValue()
            val heightState = density
            // The MeasureLambda is rebuilt only on first composition or when contentOffset
            // changes. density is passed in as a State, so a change to its value alone does not
            // rebuild it.
            if (densityChanged || remembered == Composer.Empty) {
                remembered = MeasureLambda(
                    densityValue,
                    heightState,
                    3
                )
                composer.updateRememberedValue(remembered)
            }
            val measureBlock = remembered as (Any?) -> Any?
            composer.endReplaceableGroup()
            val measuredModifier = androidx.compose.ui.layout.a_2.n(
                paddedModifier,
                measureBlock
            )
            composer.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.measurePolicy(
                Arrangement.Start,
                Alignment.Top,
                composer
            )
            // The same node setup as for the Box, now for the Row with the padded and measured
            // modifier.
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterializer = androidx.compose.ui.layout.a_2.l(measuredModifier)
            if (!validApplier) {
                RuntimeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            CollectionsUtils.update(composer, rowPolicy, setPolicy)
            CollectionsUtils.update(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                GroupHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            GroupHelpers.materializeContent(0, rowMaterializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val rowScope = RowScopeImpl.instance
            val rowChanged: Int = 6
            // rowContent runs inside the Row with the shared row scope.
            rowContent.render(rowScope, composer, rowChanged)
            // Closes the Row's groups and node; the second call at the end closes the Box's.
            GroupHelpers.closeGroups(composer, false, true, false, false)
            // The indicator is emitted as the Box's second child, after the Row.
            Widgets.Indicator(
                androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.d_2.l(
                        emptyModifier,
                        (heightState.value as Dimension).value
                    ),
                    (progress.value as Number).toFloat()
                ),
                2,
                asset,
                composer,
                432,
                0
            )
            GroupHelpers.closeGroups(composer, false, true, false, false)
        }
    }
}
