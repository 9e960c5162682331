package app.selmenix

import android.content.Context
import actions.HandlerAction
import actions.PainterBoxRestart
import actions.UrlBoxRestart
import callbacks.ScreenCallback
import capabilities.ComponentCapability
import channels.ProducingChannel
import decoding.ElementDecoder
import decoding.ValueDecoder
import di.Injector
import errors.ApiException
import errors.FixedMessageException
import errors.MessageException
import extras.EmptyExtras
import flows.ValueCollector
import graphics.ColumnEnd
import graphics.OutlineShape
import groups.GroupHelpers
import helpers.ComposeHelpers
import json.JsonEncoderRef
import layout.Arrangements
import layout.ColumnPolicies
import node.HandlerCallback
import node.NodeSetters
import options.PaymentOptionBuilder
import owners.OwnerLocals
import painting.ImagePainter
import resolvable.ResultCodec
import resolving.StringResolver
import restart.CustomerSheetRestart
import restarts.IndexedRestart
import runtime.ComposerApi
import runtime.ComposerCore
import runtime.ComposerMarkers
import runtime.NodeApplier
import runtime.NodeUpdater
import screen.ScreenContent
import screen.ScreenSingletons
import screen.ScreenState
import screen.ScreenViewModel
import shapes.DefaultShapes
import support.SupportContract
import tags.TestTags
import texts.MandateText
import ui.Alignments
import ui.BaseModifier
import ui.ElementModifier
import uicore.Dimensions
import uicore.IconSize
import uicore.PainterContent
import uicore.UrlContent
import updates.NodeUpdates
import viewmodels.BaseViewModel
import viewstate.CustomerSheetViewState
import java.lang.reflect.Method

// This file shows part of the class ChallengeUtils. The rest of the class declares its
// other members. This part holds the composable screens and helper functions that
// render the customer sheet content and icons, error message helpers, a channel
// emitting helper and byte and number utilities.
// Members used here and declared in other parts:
//   fun areEqual(a: Any?, b: Any?): Boolean
//   fun ShowText(text: String, modifier: ElementModifier?, composer: ComposerApi, i1: Int, i2: Int)
//   fun ShowBoxContent(modifier: ElementModifier?, size: IconSize?, shape: OutlineShape?, content: Any?, composer: ComposerApi, i1: Int, i2: Int)
//   fun newEmptyState(i1: Int)
//   fun createKeyedNode(s: String)
abstract class ChallengeUtils : ValueDecoder, ElementDecoder, ComponentCapability, SupportContract {
    companion object {


        @JvmStatic
        fun ShowLabelWithIcon(
            url: String,
            modifier: ElementModifier?,
            size: IconSize?,
            shape: OutlineShape?,
            contentDescription: String?,
            placeholder: ImagePainter?,
            iconFlag: Boolean,
            composer: ComposerApi?,
            changed: Int,
            defaults: Int,
        ) {
            val composerCore = composer as ComposerCore
            composerCore.startRestartGroup(-1654712672)
            // Changed-flag bookkeeping that lets the group be skipped when no input changed
            var flags: Int
            // Each argument owns a three-bit slot in flags: url bits 1-3, modifier 4-6, size 7-9,
            // shape 10-12, contentDescription 13-15, placeholder 16-18, iconFlag 19-21. The shown
            // code writes 2 for unchanged and 4 for changed. A defaulted argument gets 6, except
            // placeholder, which gets 2.
            if ((defaults and 1) != 0) {
                flags = changed or 6
            } else if ((changed and 0xe) == 0) {
                // The composer compares url itself only when the caller left the url slot at 0.
                flags = (if (composerCore.changed(url)) 4 else 2) or changed
            } else {
                flags = changed
            }
            val modifierDefault = defaults and 2
            var boxModifier = modifier
            if (modifierDefault != 0) {
                flags = flags or 0x30
            } else if ((changed and 0x70) == 0) {
                flags = flags or (if (composerCore.changed(modifier)) 32 else 16)
            }
            val sizeDefault = defaults and 4
            var iconSize = size
            if (sizeDefault != 0) {
                flags = flags or 0x180
            } else if ((changed and 0x380) == 0) {
                flags = flags or (if (composerCore.changed(size)) 256 else 128)
            }
            var boxShape = shape
            // A defaulted shape is recorded as unchanged, 1024, without any comparison.
            if ((changed and 0x1c00) == 0) {
                val shapeBits = if ((defaults and 8) == 0) {
                    if (composerCore.changed(shape)) 2048 else 1024
                } else {
                    1024
                }
                flags = flags or shapeBits
            }
            if ((defaults and 0x10) != 0) {
                flags = flags or 0x6000
            } else if ((0xe000 and changed) == 0) {
                flags = flags or (if (composerCore.changed(contentDescription)) 16384 else 8192)
            }
            val placeholderDefault = defaults and 0x20
            if (placeholderDefault != 0) {
                flags = flags or 0x10000
            }
            val flagDefault = defaults and 0x40
            var showIconFlag = iconFlag
            if (flagDefault != 0) {
                flags = flags or 0x180000
            } else if ((0x380000 and changed) == 0) {
                flags = flags or (if (composerCore.changedFlag(iconFlag)) 1048576 else 524288)
            }
            val placeholderPainter: ImagePainter?
            if (placeholderDefault == 32 && (0x2db6db and flags) == 599186 && composerCore.isSkipping()) {
                composerCore.skipToGroupEnd()
                placeholderPainter = placeholder
            } else {
                composerCore.startDefaults()
                // When bit 0 of changed is set and the defaults are still valid, the values from
                // the last pass stand. Only the shape slot is cleared, and placeholder passes
                // through as given.
                if ((changed and 1) != 0 && !composerCore.isDefaultsInvalid()) {
                    composerCore.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        flags = flags and 0x1c00.inv()
                    }
                    placeholderPainter = placeholder
                } else {
                    if (modifierDefault != 0) {
                        boxModifier = BaseModifier.instance
                    }
                    if (sizeDefault != 0) {
                        iconSize = IconSize.Medium
                    }
                    if ((defaults and 8) != 0) {
                        val defaultShape = DefaultShapes.standard
                        // Once the default replaces the caller's shape, the caller's shape bits no
                        // longer describe the value in use, so the slot is cleared to 0.
                        flags = flags and 0x1c00.inv()
                        boxShape = defaultShape
                    }
                    placeholderPainter = if (placeholderDefault != 0) null else placeholder
                    if (flagDefault != 0) {
                        showIconFlag = false
                    }
                }
                composerCore.endDefaults()
                val content = com.bumptech.glide.d_2.J(
                    composerCore, -1200239329,
                    UrlContent(showIconFlag, iconSize, url, contentDescription, placeholderPainter)
                )
                // Shifting by 3 moves the modifier, size and shape slots into ShowBoxContent's
                // first three slots; an unchanged modifier, 16, becomes 2. 0xc00 puts the same
                // pattern as 6 into the fourth slot.
                val shifted = flags shr 3
                ShowBoxContent(
                    boxModifier, iconSize, boxShape, content, composerCore,
                    (shifted and 0xe) or 0xc00 or (shifted and 0x70) or (shifted and 0x380), 0
                )
            }
            val restartScope = composerCore.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = UrlBoxRestart(
                    url, boxModifier, iconSize, boxShape, contentDescription, placeholderPainter, showIconFlag,
                    changed, defaults
                )
            }
        }
    }
}
