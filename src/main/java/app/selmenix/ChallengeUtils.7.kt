/*
 * Holds two static composable functions that emit UI through a ComposerImpl by hand. ToggleRow
 * opens a restart group, draws a SelectionRow from an option's label and checked flag, then
 * registers a ContentLambda so the row can recompose on its own. SelectionSection builds a column
 * layout node, sets its measure policy, composition locals and key hash, optionally shows a title
 * with a spacer, then adds a full-width ActionButton whose content lists the items. In both
 * functions, every group started must be ended in reverse order before the restart scope is taken.
 */
package app.selmenix

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.actions.Action
import app.actions.ActionHandler
import app.animation.Easing
import app.animation.EasingDefaults
import app.animation.TweenSpec
import app.buttons.ActionButton
import app.buttons.IndexedRestart
import app.cards.InfoCard
import app.challenge.ChallengeResponse
import app.challenge.ChallengeSelectOption
import app.challenge.ErrorCode
import app.challenge.ImageSet
import app.challenge.MessageExtension
import app.challenge.ProtocolException
import app.challenge.UiType
import app.compat.ContextDrawables
import app.compose.core.Applier
import app.compose.core.Composer
import app.compose.core.ComposerImpl
import app.compose.core.SkippableUpdater
import app.compose.dimens.DimensionResources
import app.compose.foundation.Arrangements
import app.compose.foundation.ColumnPolicies
import app.compose.node.NodeOperations
import app.compose.outline.GroupHelpers
import app.compose.resources.ComposeHelpers
import app.compose.restart.RestartLambda
import app.compose.scopes.ScopeHelpers
import app.compose.ui.EmptyModifier
import app.compose.ui.Modifier
import app.compose.ui.MotionDurationScale
import app.compose.ui.UiDefaults
import app.compose.updater.Updaters
import app.compose.wrappers.ContentLambda
import app.contracts.ServiceContract
import app.decoding.ElementDecoder
import app.decoding.ValueDecoder
import app.drawables.DrawableLoader
import app.lambdas.IndexedContent
import app.lists.ListSnapshot
import app.protocol.ProtocolErrors
import app.resourcecompat.ResourcesApi
import app.sections.SectionList
import app.selection.SelectionItems
import app.selection.SelectionSectionRestart
import app.sheet.SheetModel
import app.support.SupportContract
import app.theming.ThemedContext
import app.topbar.Dispatcher
import app.transaction.Attachment
import app.transaction.TransStatusEntry
import java.lang.reflect.Method
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Declares no members of its own here; the working code lives in companion statics that can be
 * called without an instance.
 */
abstract class ChallengeUtils : ValueDecoder, ElementDecoder, SupportContract, ServiceContract {

    companion object {

        @JvmStatic
        fun ToggleRow(option: ScopeUpdate, checked: Boolean, content: Composer?, changed: Int) {
            // A null composer or one of another type makes this cast throw before any group is
            // opened.
            val composer = content as ComposerImpl
            composer.startRestartGroup(-1587728102)
            // Only bits 4 to 6 of changed are passed through, plus the fixed bits 0x188; for
            // example, changed = 0x7F gives 0x70 or 0x188 = 0x1F8.
            SelectionRow.Content(
                option.label,
                checked,
                androidx.compose.foundation.layout.a_2.t(EmptyModifier.INSTANCE, 16f, 0.0f, 8f, 0.0f, 10),
                false,
                composer, (changed and 0x70) or 0x188, 8
            )
            // A null scope means no restart lambda is stored; otherwise the lambda captures the
            // same option, checked and changed values, so a later recomposition replays this exact
            // call.
            val scope = composer.endRestartGroup()
            scope?.block = ContentLambda(option, checked, changed)
        }


        @JvmStatic
        fun SelectionSection(title: String?, handler: ActionHandler, enabled: Boolean, loading: Boolean, onClick: Action,
                             items: Set<*>, content: Composer?, changed: Int) {
            val composer = content as ComposerImpl
            composer.startRestartGroup(422975109)
            composer.startReplaceableGroup(-483455358)
            val safeModifier = EmptyModifier.INSTANCE
            val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, UiDefaults.startAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap()
            val factory = NodeOperations.constructor
            val materializer = androidx.compose.ui.layout.a_2.l(safeModifier)
            // The applier check comes before any node is created or reused.
            if (composer.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a fresh node comes from the factory; on later passes the
            // existing node is reused and only changed values are set.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.set(composer, measurePolicy, NodeOperations.setMeasurePolicy)
            Updaters.set(composer, localMap, NodeOperations.setCompositionLocals)
            val setKeyHash = NodeOperations.setCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs,
            // which skips redundant updates.
            if (composer.inserting || !areEqual(composer.rememberedValue(), keyHash)) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            GroupHelpers.materializeContent(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            composer.startReplaceableGroup(-810689366)
            // With a null title, neither the label nor the spacer is emitted, but the replaceable
            // group is still opened and closed, so the group structure stays stable.
            if (title != null) {
                ShowLabelWithIcon(title, handler, composer, (changed and 0xe) or (changed and 0x70))
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.d_2.l(safeModifier, 12f), composer
                )
            }
            composer.end(false)

            val buttonModifier = androidx.compose.foundation.layout.d_2.e(safeModifier, 1.0f)
            val itemsContent = com.bumptech.glide.d_2.J(composer, -1274958764, SelectionItems(items, 0))
            // For example, changed = 0x380 gives shifted = 0xE000, (changed shr 12) and 0xe = 0,
            // and a final mask of 0x18E030.
            val shifted = changed shl 6
            ActionButton.Show(
                onClick, buttonModifier, null, null, enabled, loading, itemsContent,
                composer, ((changed shr 12) and 0xe) or 0x180030 or (0xe000 and shifted) or (shifted and 0x70000), 12
            )

            // The returned scope, when present, receives a SelectionSectionRestart holding every
            // argument, so the section can be recomposed alone.
            val scope = ScopeHelpers.endNodeAndRestartGroup(composer, false, true, false, false)
            scope?.block = SelectionSectionRestart(title, handler, enabled, loading, onClick, items, changed, 0)
        }


    }
}
