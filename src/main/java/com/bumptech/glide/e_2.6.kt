package com.bumptech.glide

import android.content.Context
import android.text.TextUtils
import base.BaseContract
import billing.BillingOutcome
import billing.StringPair
import box.BoxPolicies
import callbacks.Handler
import callbacks.ValueHandler
import colors.ColorConstants
import com.android.billingclient.api.Purchase
import common.Checks
import common.StyledTexts
import compat.ContextColors
import components.LocalStatusColors
import components.StatusColors
import components.TextRestart
import elements.MandateSemantics
import elements.MandateTextElement
import failures.Unreachable
import font.FontWeights
import form.FormContent
import form.FormData
import form.FormRestart
import form.FormTopBar
import form.SectionRestart
import handlers.InvokeWithState
import java.util.Arrays
import java.util.Collections
import json.JsonHolder
import lambdas.ElementRestart
import layoutsupport.LayoutSupport
import loadstate.FailedState
import loadstate.IdleState
import loadstate.LoadState
import loadstate.LoadedState
import loadstate.LoadingState
import material.MaterialText
import material.MaterialThemes
import messages.AccountIdentifiersMessage
import messages.BillingResponseMessage
import messages.BillingResultMessage
import messages.PendingPurchaseUpdateMessage
import messages.PurchaseMessage
import messages.PurchaseStateMessage
import node.NodeOps
import org.json.JSONObject
import platform.PlatformLocals
import platform.TestTags
import progress.ProgressViews
import runtime.ComposerSentinels
import runtime.NodeApplier
import runtime.SkippableUpdate
import runtime.UiComposer
import runtime.UiComposerImpl
import screens.ScreenParts
import semantics.Semantics
import textalign.TextAlignment
import textstyle.TextStyleSpec
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import uihelpers.UiHelpers
import unit.TextUnits
import updater.NodeUpdater

abstract class e_2 : BaseContract {
    companion object {
        @JvmStatic
        fun y(
            title: String?,
            titleHeightPx: Int?,
            subTitle: String?,
            subTitleHeightPx: Int?,
            description: String?,
            descriptionHeightPx: Int?,
            enabled: Boolean,
            source: LoadState?,
            selectedType: LoadState?,
            onTypeChanged: ValueHandler?,
            onRedirectUrlChanged: ValueHandler?,
            onClickSubscribe: ValueHandler?,
            onSetupUrl: Handler?,
            onCreateMandate: ValueHandler?,
            onDeleteAccount: Handler?,
            composer: UiComposer?,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-1757899721)
            // Records which arguments changed since the last composition.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(titleHeightPx)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitle)) 256 else 128)
            }
            val flag1024 = 1024
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitleHeightPx)) 2048 else 1024)
            }
            val flag8192 = 8192
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(description)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changed(descriptionHeightPx)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changedFlag(enabled)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(source)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changed(selectedType)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onTypeChanged)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) {
                changed1 or (if (composerImpl.changedInstance(onRedirectUrlChanged)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onClickSubscribe)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onSetupUrl)) 256 else 128)
            }
            if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onCreateMandate)) 2048 else flag1024)
            }
            val dirty2 = if ((changed1 and 0xe000) == 0) {
                dirty1 or (if (composerImpl.changedInstance(onDeleteAccount)) 16384 else flag8192)
            } else {
                dirty1
            }
            // Each argument owns three bits of the change masks, and a value of 2 in a slot means
            // "same as last time". 306783378 is 0x12492492, which is 2 in each of the ten slots of
            // dirty, and 9362 is 0x2492, which is 2 in each of the five slots of dirty2. The body
            // is skipped only when all fifteen arguments are unchanged.
            if ((dirty and 0x5b6db6db) == 306783378 && (0xb6db and dirty2) == 9362 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceableGroup(733328855)
                val boxModifier = EmptyModifier.instance
                val measurePolicy = BoxPolicies.rememberPolicy(Alignments.topStart, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKey = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val nodeFactory = NodeOps.nodeFactory
                val content = androidx.compose.ui.layout.a_2.l(boxModifier)
                // Building the node requires a NodeApplier. Any other applier ends in an
                // exception.
                if (composerImpl.applier !is NodeApplier) {
                    UiHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
                NodeUpdater.set(composerImpl, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // remembered value.
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), compoundKey)) {
                    LayoutSupport.updateCompositeKeyHash(compoundKey, composerImpl, compoundKey, setKeyHash)
                }
                LayoutSupport.startContent(0, content, SkippableUpdate(composerImpl), composerImpl, 2058660585)
                // Idle and Loading both show the spinner. A Loaded state also shows it while its
                // data is pending. A Failed state shows no content, only a back handler. Any other
                // state opens an empty group.
                if (source is LoadingState || Checks.areEqual(source, IdleState.instance)) {
                    composerImpl.startReplaceableGroup(-215383062)
                    ProgressViews.loadingIndicator(composerImpl, 0)
                    composerImpl.endGroup(false)
                } else if (source !is FailedState) {
                    if (source is LoadedState) {
                        composerImpl.startReplaceableGroup(1913228188)
                        val pending = (source.data as FormData).pending
                        if (pending) {
                            composerImpl.startReplaceableGroup(-215376534)
                            ProgressViews.loadingIndicator(composerImpl, 0)
                            composerImpl.endGroup(false)
                        } else {
                            if (!pending) {
                                composerImpl.startReplaceableGroup(1913336347)
                                val formData = source.data as FormData
                                val shifted = dirty shl 6
                                val shiftedBack = dirty2 shr 3
                                // The change bits are repacked into z's argument order. title sits
                                // in bits 0xe here, and shifting left by 6 moves it to 0x380, z's
                                // third slot. selectedType sits in 0xe000000, and shifting right
                                // by 21 moves it to 0x70. formData's slot is left at 0, so z
                                // compares formData itself.
                                z(
                                    formData, selectedType, title, titleHeightPx, subTitle, subTitleHeightPx, description,
                                    descriptionHeightPx, onTypeChanged, onRedirectUrlChanged, onClickSubscribe, enabled,
                                    onSetupUrl, onDeleteAccount, composerImpl,
                                    ((dirty shr 21) and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or
                                        (shifted and 0xe000) or (shifted and 0x70000) or (shifted and 0x380000) or
                                        (shifted and 0x1c00000) or ((dirty shr 3) and 0xe000000) or
                                        ((dirty2 shl 27) and 0x70000000),
                                    (dirty2 and 0x380) or (((dirty shr 15) and 0x70) or (shiftedBack and 0xe)) or
                                        (shiftedBack and 0x1c00)
                                )
                            } else {
                                composerImpl.startReplaceableGroup(1914079634)
                            }
                            composerImpl.endGroup(false)
                        }
                    } else {
                        composerImpl.startReplaceableGroup(1914089554)
                    }
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceableGroup(-215381423)
                    composerImpl.startReplaceableGroup(-215380648)
                    // The remembered back action is rebuilt when onCreateMandate is reported
                    // changed (2048 in its slot) or source is reported changed (8388608 in its
                    // slot). Otherwise the same instance is reused across recompositions.
                    val invalid = (if ((dirty2 and 0x1c00) == 2048) 1 else 0) or (if ((dirty and 0x1c00000) == 8388608) 1 else 0)
                    var remembered = composerImpl.rememberedValue()
                    if (invalid != 0 || remembered === ComposerSentinels.empty) {
                        remembered = InvokeWithState(onCreateMandate, source, 3)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onBack = remembered as Handler
                    composerImpl.endGroup(false)
                    // Installs a back handler whose action is the remembered one built from
                    // onCreateMandate and the failed state.
                    ScreenParts.backHandler(false, onBack, composerImpl, 0, 1)
                    composerImpl.endGroup(false)
                }
                // Closes the box node and groups opened before the state branches, so every branch
                // above must leave its own groups balanced.
                LayoutSupport.endBox(composerImpl, false, true, false, false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = SectionRestart(
                    title, titleHeightPx, subTitle, subTitleHeightPx, description, descriptionHeightPx, enabled,
                    source, selectedType, onTypeChanged, onRedirectUrlChanged, onClickSubscribe, onSetupUrl,
                    onCreateMandate, onDeleteAccount, changed, changed1
                )
            }
        }

        // Remembers the status colors, filling unspecified ones from the theme.
        @JvmStatic
        fun y0(composer: UiComposer?): StatusColors {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startReplaceableGroup(-214126613)
            composerImpl.startReplaceableGroup(-1604949716)
            val theme = ThemeDefaults.theme
            val context = composerImpl.consume(PlatformLocals.localContext) as Context
            val provided = composerImpl.consume(LocalStatusColors.local) as StatusColors
            val isSystemInDarkTheme = androidx.compose.foundation.a_2.l(composerImpl)
            composerImpl.startReplaceableGroup(197435245)
            // The colors are recomputed only when theme, context, provided colors or dark mode
            // change. Otherwise the remembered instance is returned.
            val invalid = composerImpl.changed(theme) or composerImpl.changed(context) or
                composerImpl.changed(provided) or composerImpl.changedFlag(isSystemInDarkTheme)
            var remembered = composerImpl.rememberedValue()
            if (invalid || remembered === ComposerSentinels.empty) {
                val unspecified = ColorConstants.unspecified
                val providedBlack = provided.black
                // Each provided color wins unless it equals the unspecified marker. Only then is
                // the theme or resource value used.
                val black = if (providedBlack == unspecified) androidx.compose.ui.graphics.a_2.b(ThemeColors.resolveBlack(theme, context)) else providedBlack
                val providedWhite = provided.white
                val white = if (providedWhite == unspecified) androidx.compose.ui.graphics.a_2.b(ThemeColors.resolveWhite(theme, context)) else providedWhite
                val providedRed = provided.red
                val red = if (providedRed == unspecified) androidx.compose.ui.graphics.a_2.b(ContextColors.getColor(context, 2131034957)) else providedRed
                val providedGray = provided.gray
                // An unspecified gray depends on dark mode rather than on the theme or context.
                val gray = if (providedGray != unspecified) providedGray else if (isSystemInDarkTheme) ColorConstants.darkThemeColor else ColorConstants.lightThemeColor
                val providedLightGray = provided.lightGray
                val lightGray = if (providedLightGray != unspecified) providedLightGray else androidx.compose.ui.graphics.a_2.b(ThemeColors.resolveLightGray(theme, context))
                remembered = StatusColors(black, white, red, gray, lightGray)
                composerImpl.updateRememberedValue(remembered)
            }
            val colors = remembered as StatusColors
            // Three groups were opened above, so three are closed here, innermost first.
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            composerImpl.endGroup(false)
            return colors
        }

        @JvmStatic
        fun z(
            formData: FormData?,
            source: LoadState?,
            title: String?,
            titleHeightPx: Int?,
            subTitle: String?,
            subTitleHeightPx: Int?,
            description: String?,
            descriptionHeightPx: Int?,
            onTypeChanged: ValueHandler?,
            onRedirectUrlChanged: ValueHandler?,
            onClickSubscribe: ValueHandler?,
            enabled: Boolean,
            onCreateMandate: Handler?,
            onDeleteAccount: Handler?,
            composer: UiComposer?,
            changed: Int,
            changed1: Int
        ) {
            val composerImpl = composer as UiComposerImpl
            composerImpl.startRestartGroup(-877904560)
            val flag2 = 2
            // Records which arguments changed since the last composition.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(formData)) 4 else 2) or changed
            } else {
                changed
            }
            val flag16 = 16
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(source)) 32 else 16)
            }
            val flag128 = 128
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
            }
            val flag1024 = 1024
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(titleHeightPx)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitle)) 16384 else 8192)
            }
            if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composerImpl.changed(subTitleHeightPx)) 131072 else 65536)
            }
            if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composerImpl.changed(description)) 1048576 else 524288)
            }
            if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composerImpl.changed(descriptionHeightPx)) 8388608 else 4194304)
            }
            if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onTypeChanged)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onRedirectUrlChanged)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) {
                (if (composerImpl.changedInstance(onClickSubscribe)) 4 else flag2) or changed1
            } else {
                changed1
            }
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedFlag(enabled)) 32 else flag16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(onCreateMandate)) 256 else flag128)
            }
            val dirty2 = if ((changed1 and 0x1c00) == 0) {
                dirty1 or (if (composerImpl.changedInstance(onDeleteAccount)) 2048 else flag1024)
            } else {
                dirty1
            }
            // 0x16db with 1170 (0x492) checks the four slots of dirty2. Together with the
            // 0x12492492 test on dirty, z skips only when all fourteen arguments are unchanged.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty2 and 0x16db) == 1170 && composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
            } else {
                // Loading state is passed both to the top bar and to the content.
                val isSub = source is LoadingState
                ScreenParts.scaffold(
                    null, null, false, false, false, null, false, androidx.compose.foundation.a_2.m(composerImpl),
                    d_2.J(composerImpl, -1557836879, FormTopBar(enabled, isSub, onCreateMandate, 0)),
                    d_2.J(
                        composerImpl, 1284592512,
                        FormContent(
                            formData, isSub, onDeleteAccount, title, titleHeightPx, onTypeChanged, subTitle,
                            subTitleHeightPx, onRedirectUrlChanged, description, descriptionHeightPx, onClickSubscribe, source
                        )
                    ),
                    composerImpl, 905969664, 127
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.block = FormRestart(
                    formData, source, title, titleHeightPx, subTitle, subTitleHeightPx, description, descriptionHeightPx,
                    onTypeChanged, onRedirectUrlChanged, onClickSubscribe, enabled, onCreateMandate, onDeleteAccount,
                    changed, changed1
                )
            }
        }

    }
}
