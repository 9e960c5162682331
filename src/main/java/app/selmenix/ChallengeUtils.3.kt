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
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-19930224)
      var dirty: Int
      // A defaulted parameter gets 6 in its slot and is never compared.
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
      // Each parameter takes three bits of dirty, starting at bit 1: 2 in its slot means
      // unchanged, 4 changed, 6 defaulted. 0xb6db keeps bit 0 and the low two bits of each of the
      // five slots. 9362 = 2 + 16 + 128 + 1024 + 8192 is the all-unchanged pattern, so the body is
      // skipped only when nothing changed and bit 0 is clear.
      if ((0xb6db and dirty) == 9362 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        // Default values are put in only when the body runs; on a skip the passed values stay as
        // they are.
        if (enabledDefault != 0) {
          enabledValue = true
        }
        if (modifierDefault != 0) {
          currentModifier = DefaultModifier.INSTANCE
        }
        if (onEventDefault != 0) {
          currentOnEvent = NoOpCallback.INSTANCE
        }
        // 0x36 puts 6 in both lambda slots; 0x380 forwards the modifier's own bits in the third
        // slot.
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
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // The restart passes changed or 1 and the same defaults. Bit 0 fails the skip test, so a
        // restart always runs the body, and defaulted parameters are filled in again.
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

    /** Remembers an [InfiniteTransition]; bit 1 of [defaults] selects the default label. */
    @JvmStatic
    fun rememberInfiniteTransition(label: String, composer: Composer, defaults: Int): InfiniteTransition {
      val composerImpl = composer as ComposerImpl
      composerImpl.startReplaceableGroup(1013651573)
      var currentLabel = label
      if ((defaults and 1) != 0) {
        currentLabel = "InfiniteTransition"
      }
      composerImpl.startReplaceableGroup(-492369756)
      // The transition is created once per call site; a label passed on a later composition is
      // ignored.
      var value = composerImpl.rememberedValue()
      if (value === EmptyMarker.VALUE) {
        value = InfiniteTransition(currentLabel)
        composerImpl.updateRememberedValue(value)
      }
      composerImpl.end(false)
      val transition = value as InfiniteTransition
      // runAnimations is called on every composition, not only the first.
      transition.runAnimations(composerImpl, 8)
      composerImpl.end(false)
      return transition
    }

    @JvmStatic
    fun TextInput(text: String, onValueChange: (Any?) -> Any?, composer: Composer, changed: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(285181872)
      var dirty: Int
      if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
      }
      // With text unchanged (2) and the callback unchanged (16), dirty is 18 and the body is
      // skipped. A changed text gives 4 or 16 = 20, which masked with 0x5b is 16, so the body
      // runs.
      if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        val fieldModifier = androidx.compose.foundation.layout.d_2.e(DefaultModifier.INSTANCE, 1.0f)
        val value = TextValue(TextUtils.annotated(text))
        composerImpl.startReplaceableGroup(1649734758)
        val typography = composerImpl.consume(ThemeLocals.LocalAppTypography) as AppTypography
        composerImpl.end(false)
        val inputStyle = typography.inputText
        composerImpl.startReplaceableGroup(-2124194779)
        val colors = composerImpl.consume(ThemeLocals.LocalAppColors) as AppColors
        composerImpl.end(false)
        // Only the callback's bits (0x70) are forwarded; the value is rebuilt from text on every
        // run.
        Widgets.basicTextField(
          value,
          onValueChange,
          TextStyle.copy(
            16744446, colors.onComponent, 0L, 0L, 0L, null, inputStyle, null, null, null, TextAlignment(3), null,
          ),
          fieldModifier,
          null,
          0,
          0,
          composerImpl,
          dirty and 0x70 or 0xc08,
          112,
        )
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = { nextComposer, _ -> TextInput(text, onValueChange, nextComposer, changed or 1) }
      }
    }

    /** Row with an icon and [text] on the banner background. */
    @JvmStatic
    fun NoticeBanner(
      text: String,
      modifier: Modifier,
      style: StyleBase,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-779530573)
      var dirty: Int
      if ((defaults and 1) != 0) {
        dirty = changed or 6
      } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      var currentModifier = modifier
      var currentStyle = style
      val modifierDefault = defaults and 2
      if (modifierDefault != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
      }
      val styleDefault = defaults and 4
      if (styleDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(style)) 256 else 128)
      }
      // 0x2db covers bit 0 and three slots; 146 = 2 + 16 + 128 is the all-unchanged pattern.
      if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        if (modifierDefault != 0) {
          currentModifier = DefaultModifier.INSTANCE
        }
        if (styleDefault != 0) {
          currentStyle = BannerStyle.DEFAULT
        }
        val background = ColorProvider.current(composerImpl).background
        val bannerModifier = androidx.compose.foundation.a_2.e(currentModifier, background, BannerStyle.SHAPE)
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        composerImpl.startReplaceableGroup(693286680)
        val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentLocals()
        val factory = NodeOps.CONSTRUCTOR
        val content = androidx.compose.ui.layout.a_2.l(bannerModifier)
        if (composerImpl.applier !is Applier) {
          ComposeErrors.invalidApplier()
        }
        composerImpl.startNode()
        // The first composition creates the layout node; later ones reuse the node at this
        // position.
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        Updaters.set(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY)
        Updaters.set(composerImpl, locals, NodeOps.SET_LOCALS)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // The key hash is written only for a new node or when it differs from the remembered one.
        if (composerImpl.inserting || !areEqual(composerImpl.rememberedValue(), keyHash)) {
          LayoutNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        LayoutNodes.materialize(0, content, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        IconWidget.icon(
          Painters.painterResource(2131165629, composerImpl),
          null,
          BannerStyle.ICON_MODIFIER,
          ColorProvider.current(composerImpl).content,
          composerImpl,
          56,
          0,
        )
        // Only text's bits are forwarded, in the first slot.
        LabelText.label(
          text,
          BannerStyle.TEXT_MODIFIER,
          ColorProvider.current(composerImpl).content,
          BannerStyle.TEXT_STYLE,
          composerImpl,
          dirty and 0xe,
          0,
        )
        LayoutNodes.endLayout(composerImpl, false, true, false, false)
      }
      val finalModifier = currentModifier
      val finalStyle = currentStyle
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = { nextComposer, _ ->
          NoticeBanner(text, finalModifier, finalStyle, nextComposer, changed or 1, defaults)
        }
      }
    }

    @JvmStatic
    fun SecondaryText(text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(-1723562927)
      var dirty: Int
      if ((defaults and 1) != 0) {
        dirty = changed or 6
      } else if ((changed and 0xe) == 0) {
        dirty = changed or (if (composerImpl.changed(text)) 4 else 2)
      } else {
        dirty = changed
      }
      val modifierDefault = defaults and 2
      var currentModifier: Modifier
      if (modifierDefault != 0) {
        dirty = dirty or 0x30
        currentModifier = modifier
      } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
      } else {
        currentModifier = modifier
      }
      if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        if (modifierDefault != 0) {
          currentModifier = DefaultModifier.INSTANCE
        }
        // text and modifier keep their own bits, in the same two slots of the text call.
        TextWidget.text(
          text,
          currentModifier,
          (composerImpl.consume(ColorSchemeLocals.LocalColorScheme) as ColorScheme).secondaryText(),
          0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          (composerImpl.consume(TypographyLocals.LocalTypography) as Typography).body,
          composerImpl,
          (dirty and 0xe) or (dirty and 0x70),
          0,
          65528,
        )
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = { nextComposer, _ ->
          SecondaryText(text, currentModifier, nextComposer, changed or 1, defaults)
        }
      }
    }

    /** Box of [iconSize] clipped to [shape] on the component background, centring [content]. */
    @JvmStatic
    fun IconContainer(
      modifier: Modifier,
      iconSize: IconSize,
      shape: Shape,
      content: (Composer, Int) -> Unit,
      composer: Composer,
      changed: Int,
      defaults: Int,
    ) {
      val composerImpl = composer as ComposerImpl
      composerImpl.startRestartGroup(1894956150)
      val modifierDefault = defaults and 1
      var dirty: Int
      var currentModifier: Modifier
      if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
      } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
      } else {
        currentModifier = modifier
        dirty = changed
      }
      if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconSize)) 32 else 16)
      }
      if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(shape)) 256 else 128)
      }
      if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 2048 else 1024)
      }
      // 0x16db covers bit 0 and four slots; 1170 = 2 + 16 + 128 + 1024 is the all-unchanged
      // pattern.
      if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
      } else {
        if (modifierDefault != 0) {
          currentModifier = DefaultModifier.INSTANCE
        }
        val alignment = Alignments.CENTER
        val sizedModifier = androidx.compose.foundation.layout.d_2.l(currentModifier, iconSize.size)
        composerImpl.startReplaceableGroup(-2124194779)
        val colors = composerImpl.consume(ThemeLocals.LocalAppColors) as AppColors
        composerImpl.end(false)
        val boxModifier = androidx.compose.ui.draw.a_2.b(
          androidx.compose.foundation.a_2.e(sizedModifier, colors.component, shape),
          shape,
        )
        composerImpl.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val locals = composerImpl.currentLocals()
        val factory = NodeOps.CONSTRUCTOR
        val materializer = androidx.compose.ui.layout.a_2.l(boxModifier)
        if (composerImpl.applier !is Applier) {
          ComposeErrors.invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(factory)
        } else {
          composerImpl.useNode()
        }
        Updaters.set(composerImpl, measurePolicy, NodeOps.SET_MEASURE_POLICY)
        Updaters.set(composerImpl, locals, NodeOps.SET_LOCALS)
        val setKeyHash = NodeOps.SET_KEY_HASH
        if (composerImpl.inserting || !areEqual(composerImpl.rememberedValue(), keyHash)) {
          LayoutNodes.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        LayoutNodes.materialize(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // content's slot is bits 10 to 12; shifting right by 9 moves it to bits 1 to 3, so 2048
        // becomes 4.
        ContentCalls.invokeContent(dirty shr 9 and 0xe, content, composerImpl, false, true)
        composerImpl.end(false)
        composerImpl.end(false)
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.block = { nextComposer, _ ->
          IconContainer(currentModifier, iconSize, shape, content, nextComposer, changed or 1, defaults)
        }
      }
    }
  }
}
