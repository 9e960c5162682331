/*
 * Renders a payment sheet screen as a composable function in the companion of an abstract class
 * that joins several decoder and callback interfaces. PaymentSheetScreen records, in a bit mask,
 * which arguments changed or fell back to defaults, and skips its body when nothing did. Otherwise
 * it fills in the defaults and passes a header block and a body block to Widgets.headerLayout. It
 * then stores a restart block that calls the function again with the same values.
 */
package app.selmenix

import analytics.AnalyticsEvent
import analytics.DefaultEventReporter
import analytics.EventReporter
import animation.AnimationState
import animation.AnimationVector
import animation.AnimationVector1D
import animation.InfiniteTransition
import animation.RegistryEntryEffect
import arrays.ByteArrays
import banner.BannerStyle
import boxscope.ContentCalls
import callbacks.SheetCallback
import colors.ColorProvider
import components.Widgets
import crypto.TableMultiplier
import dimens.IconSize
import encoding.ElementDecoder
import encoding.ValueDecoder
import engines.AesEngine
import errors.ComposeErrors
import geometry.Shape
import java.lang.reflect.Method
import java.util.Arrays
import javax.crypto.spec.SecretKeySpec
import json.JsonFormatException
import layout.Arrangements
import layout.BoxPolicies
import layout.RowPolicies
import material.ColorScheme
import material.ColorSchemeLocals
import material.IconWidget
import material.TextWidget
import material.Typography
import material.TypographyLocals
import model.EventExtras
import modes.GcmBlockCipher
import modifiernode.NodeParticipant
import nodehelpers.LayoutNodes
import params.KeyParam
import paymentsheet.NoOpCallback
import paymentsheet.PaymentSheetBody
import resources.Painters
import app.compose.core.Applier
import app.compose.core.Composer
import app.compose.core.ComposerImpl
import runtime.Effects
import runtime.EmptyMarker
import runtime.SkippableUpdater
import saveable.SaveableLocals
import saveable.SaveableStateRegistry
import saveable.Saver
import saveable.Savers
import shared.ComposableBlock
import sheetstate.PaymentSheetViewState
import strings.FormattedString
import strings.IdentifierString
import textalign.TextAlignment
import textinput.TextValue
import textstyle.TextStyle
import textutil.TextUtils
import theme.AppColors
import theme.AppTypography
import theme.ThemeLocals
import ui.Alignments
import ui.DefaultModifier
import ui.Modifier
import uinode.NodeOps
import updater.Updaters
import widgets.LabelText

/**
 * Declares no members of its own beyond the companion, so subclasses must supply the members of
 * all four interfaces.
 */
abstract class ChallengeUtils : ValueDecoder, ElementDecoder, NodeParticipant, SheetCallback {

  companion object {

    @JvmField
    var reflectedMethod: Method? = null

    /**
     * Header and body of the payment sheet. Bits of [defaults] mark parameters whose default
     * value is used: [enabled] defaults to true, [modifier] to the empty modifier and [onEvent]
     * to a no-op callback.
     */
    @JvmStatic
    fun PaymentSheetScreen(
      viewState: PaymentSheetViewState,
      enabled: Boolean,
      modifier: Modifier,
      onEvent: (Any?) -> Any?,
      paymentMethodNameProvider: (Any?) -> Any?,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      // The composer must be a ComposerImpl; any other Composer makes this cast throw.
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-19930224)
      // Each parameter owns a three-bit slot starting at bit 1: viewState at bits 1-3, enabled at
      // 4-6, modifier at 7-9, onEvent at 10-12 and the name provider at 13-15.
      var dirty: Int
      if ((defaults and 1) != 0) {
        dirty = changed or 6
      } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(viewState)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      var enabledValue = enabled
      val enabledDefault = defaults and 2
      if (enabledDefault != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedBoolean(enabled)) 32 else 16)
      }
      val modifierDefault = defaults and 4
      var currentModifier: Modifier
      if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
      } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
      } else {
        currentModifier = modifier
      }
      val onEventDefault = defaults and 8
      var currentOnEvent: (Any?) -> Any?
      if (onEventDefault != 0) {
        dirty = dirty or 0xc00
        currentOnEvent = onEvent
      } else if ((changed and 0x1c00) == 0) {
        currentOnEvent = onEvent
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 2048 else 1024)
      } else {
        currentOnEvent = onEvent
      }
      if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
      } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(paymentMethodNameProvider)) 16384 else 8192)
      }
      // The mask keeps two bits of each slot, and 9362 equals 2+16+128+1024+8192, the value 2 in
      // all five slots. A slot of 6, as set for defaults, also passes because its bit 2 is masked
      // out, while a slot of 4 fails.
      if ((0xb6db and dirty) == 9362 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        // Defaults are filled in only after the skip check, so a skipped run leaves the caller's
        // values untouched.
        if (enabledDefault != 0) {
          enabledValue = true
        }
        if (modifierDefault != 0) {
          currentModifier = DefaultModifier.INSTANCE
        }
        if (onEventDefault != 0) {
          currentOnEvent = NoOpCallback.INSTANCE
        }
        Widgets.headerLayout(
          com.bumptech.glide.d_2.J(composerImpl, -751227532, ComposableBlock(12, viewState, currentOnEvent)),
          com.bumptech.glide.d_2.J(
            composerImpl,
            10653779,
            PaymentSheetBody(viewState, currentOnEvent, paymentMethodNameProvider, enabledValue),
          ),
          currentModifier,
          null,
          composerImpl,
          dirty and 0x380 or 0x36,
          8,
        )
      }
      // A null scope means nothing can restart this group, so no block is stored.
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // The restart call sets bit 0 of changed and passes the values settled in this run, with
        // defaults already applied.
        scope.block = { nextComposer, _ ->
          PaymentSheetScreen(
            viewState,
            enabledValue,
            currentModifier,
            currentOnEvent,
            paymentMethodNameProvider,
            nextComposer,
            changed or 1,
            defaults,
          )
        }
      }
    }

  }
}
