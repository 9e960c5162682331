/*
 * Renders one of two composable bodies chosen by the kind field, holding every argument as an
 * untyped field that each branch casts back to the type it needs. Kind 0 lays out a column with
 * title, optional subtitle, one entry per item, a button block and a footer whose visibility
 * follows enabled. Kind 1, set by the secondary constructor, wraps PaneBadgeButton.badgedButton.
 * Any other kind builds a row with a leading slot, text, and an optional trailing slot. Each body
 * returns early from skipToGroupEnd when the changed flags match its mask and the composer is
 * skipping.
 */
package pane.ui

import B.g0_2
import B.i0_2
import O.a
import a8.Y0_2
import app.checkout.ui.PaneBadgeButton
import app.checkout.ui.PaneBadgeItem
import p.d1_2
import app.ui.lambda2.PaneFooterText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxScope
import d7.CollectionsUtils

// Composable lambda shared by several call sites; [kind] selects which body runs.
internal class PaneActionLambda(
    private val content: Any?,
    private val action: Any?,
    private val state: Any?,
    private val enabled: Boolean,
    private val text: Any?,
    private val extra: Any?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Reorders its arguments into the primary constructor and fixes kind to 1, so the badge branch
     * of invoke always runs for objects built here.
     */
    constructor(
        enabled: Boolean,
        content: PaneBadgeItem,
        action: MutableState<Any?>,
        state: () -> Unit,
        text: String,
        extra: String,
    ) : this(content, action, state, enabled, text, extra, 1)

    /**
     * Unboxes changed with Number.toInt before passing it on, so callers may hand in any numeric
     * box; kind 1 is handled inline and every other kind goes to render.
     */
    override operator fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            0 -> render(scope as ColumnScope, composer as Composer, (changed as Number).toInt())
            1 -> {
                val badgedBoxScope = scope as BoxScope
                val composerInput = composer as Composer
                val flags = (changed as Number).toInt()
                Ga.d_2.N0(badgedBoxScope, "\$this\$BadgedBox")
                // The body is skipped only when flags masked with 0x51 equal exactly 16, for
                // example changed 16 or 18, and the composer reports skipping; otherwise the
                // button is recomposed.
                if ((flags and 0x51) == 16) {
                    val composerImpl = composerInput as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The casts here rely on the secondary constructor having stored values of these
                // exact types, so objects built with kind 1 through the primary constructor must
                // hold the same types.
                PaneBadgeButton.badgedButton(
                    enabled,
                    content as PaneBadgeItem,
                    action as MutableState<Any?>,
                    state as () -> Unit,
                    text as String,
                    extra as String,
                    composerInput,
                    0,
                    0
                )
            }
            else -> render(scope as ColumnScope, composer as Composer, (changed as Number).toInt())
        }
    }

    /**
     * Branches on kind again, so kind 0 gets the column body and every other value gets the row
     * body, including calls reaching here from invoke.
     */
    internal fun render(scope: ColumnScope, composer: Composer, changed: Int) {
        // Passed as the changed argument to the leading and trailing lambdas in the row branch.
        val integer = 6
        val modifier = Modifier
        when (kind) {
            0 -> {
                Ga.d_2.N0(scope, "\$this\$Layout")
                var flags = changed
                // Bits 0xe are filled in only when the caller left them all zero. For example,
                // changed 0 becomes 4 or 2 depending on composerImpl.changed(scope).
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as Composer).changed(scope)) 4 else 2
                }
                // Traced from changed 0 with an unchanged scope: flags becomes 2, and 2 masked
                // with 0x5b is 2, so nothing is skipped; only a value such as 18 (16 or 2) lets a
                // skipping composer jump to the group end.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // For kind 0, content must hold a PanePayload or this cast throws.
                val payload = content as PanePayload
                N3.f_2.C0(0, composer, payload.content.title)
                val spacing = 24f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.l(modifier, spacing), composer)
                val composerImpl = composer as Composer
                // The subtitle check and the item loop each sit in their own replaceable group, so
                // a subtitle that appears or vanishes, or an item count that changes, leaves the
                // groups after them in step.
                composerImpl.startReplaceableGroup(-444137814)
                val paneContent = payload.content
                val subtitle = paneContent.subtitle
                // With a null subtitle neither its text nor the 24f spacer after it is emitted.
                if (subtitle != null) {
                    N3.f_2.n0(0, composerImpl, subtitle)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.l(modifier, spacing), composerImpl)
                }
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-444132321)
                // Every item, the last one included, is followed by a 16f spacer; an empty list
                // emits nothing here.
                for (item in paneContent.items) {
                    W6.C_2.m(Y0_2.c(item), action as (Any?) -> Unit, composerImpl, 0)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.l(modifier, 16f), composerImpl)
                }
                composerImpl.endReplaceableGroup()
                // True only when state is an instance of U8.b_2; any other value, null included,
                // gives false.
                val stateMatches = state is U8.b_2
                val firstHandle = text as c0.m_2
                N3.f_2.p(true, payload.heading, enabled, stateMatches, firstHandle, composerImpl, 24646)
                val footer: Any = com.bumptech.glide.d_2.J(composerImpl, 2132771198, PaneFooterText(6, payload, extra as c0.m_2))
                // Forwards the caller's scope bits (flags and 0xe) with 0x180000 set, and passes
                // enabled together with the footer lambda built above.
                CollectionsUtils.animatedVisibility(scope, enabled, null, null, null, null, footer, composerImpl, flags and 0xe or 0x180000, 30)
            }
            else -> {
                // Row body: leading lambda, then text from n7.d_2.i0, then an optional trailing
                // lambda, laid out through a node that is created or reused.
                Ga.d_2.N0(scope, "\$this\$RowButton")
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val arrangement = Arrangement.Start
                // Spacing of 12.dp between children reaches the layout through the measure policy
                // built from it below.
                val spacedBy = Arrangement.spacedBy(12.dp)
                val alignment = Alignment.CenterVertically
                // Title, subtitle and detail may be null; a null trailing lambda drops the
                // trailing part only.
                val leading = content as (Any?, Any?, Any?) -> Any?
                val title = action as String?
                val subtitle = state as String?
                val detail = text as String?
                val trailing = extra as ((Any?, Any?, Any?) -> Any?)?
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = g0_2.a(spacedBy, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    Dc.F_2.t()
                }
                // A new node is created while inserting; on recomposition the existing node is
                // reused instead.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Measure policy and composition locals are written onto the node on every pass
                // through this branch.
                CollectionsUtils.update(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                CollectionsUtils.update(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on first insertion or when it differs from the
                // remembered value, which saves a write when nothing changed.
                if (composerImpl.inserting || !Ga.d_2.D0(composerImpl.rememberedValue(), compositeKeyHash)) {
                    d1_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
                }
                d1_2.o(0, skippableUpdate, SkippableUpdater<ComposeUiNode>(composerImpl), composerImpl, 2058660585)
                val rowScope = i0_2.a
                // Runs the leading slot first, so it always sits before the text in the row.
                leading(rowScope, composerImpl, integer)
                n7.d_2.i0(title, subtitle, enabled, detail, composerImpl, 0)
                composerImpl.startReplaceableGroup(-2131589125)
                // Without a trailing lambda neither the spacer from rowScope.a(modifier, 1.0f,
                // true) nor the trailing content is emitted.
                if (trailing != null) {
                    androidx.compose.foundation.layout.a_2.d(rowScope.a(modifier, 1.0f, true), composerImpl)
                    trailing(rowScope, composerImpl, integer)
                }
                d1_2.r(composerImpl, false, false, true, false)
                composerImpl.endReplaceableGroup()
            }
        }
    }
}
