/*
 * Exercises the remaining composables of e_2 one at a time in an mdpi Robolectric activity, where
 * one dp is one pixel, so sizes and positions can be checked as plain numbers. Most tests read
 * results through Screens' semantics descriptions and fire click, SetText or scroll actions on
 * nodes. Others inspect real Android views (a WebView, a TextView, dialog windows), draw into a
 * bitmap, or read composition locals and navigation state. Handlers record into local lists or
 * counters, so each assertion checks what is shown and which handler ran with what value.
 */
package com.bumptech.glide

import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertTrue
import org.robolectric.Shadows
import org.robolectric.annotation.GraphicsMode
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import checkout.CheckoutConfig
import checkout.CheckoutState
import destinations.ScreenDestination
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp
import forms.ComposableController
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import model.PaymentMethodType
import content.BodyContent
import content.BodyItem
import sizing.LocalWidgetSize
import sizing.WidgetSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import components.LocalStatusColors
import components.StatusColors
import androidx.compose.ui.text.LinkAnnotation
import elements.MandateTextElement
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalInspectionMode
import org.robolectric.shadows.ShadowDialog
import saved.CardDetails
import saved.PaymentMethodDetails
import saved.SavedPaymentMethod
import forms.FieldIdentifier
import forms.FormField
import host.Screens
import lowered.Lowered
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** e_2's composables, each through its own lowered code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mdpi")
class e_2ComposablesTest {
    /**
     * Shows the content in a fresh activity through Screens and returns that activity for
     * inspection.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity = Screens.show(content = content)

    @Test
    fun smallPrintShowsItsTextAsSmallPrintAndNothingForNull() {
        val activity = show {
            // The null call must add no node, so the description holds the first text alone.
            e_2.SmallPrint("By saving you agree to the terms.", Modifier, currentComposer, 0, 0)
            e_2.SmallPrint(null, Modifier, currentComposer, 0, 0)
        }
        assertEquals(listOf("text=By saving you agree to the terms."), Screens.describe(activity))
        val layouts = ArrayList<TextLayoutResult>()
        // The GetTextLayoutResult action appends the current layout to the list it is given, which
        // exposes the style the text was actually laid out with.
        Screens.nodes(activity).firstNotNullOf { it.config.getOrNull(SemanticsActions.GetTextLayoutResult) }.action!!(layouts)
        val style = layouts.single().layoutInput.style
        // 11sp text; the line height is the body style's 16sp grown by 4.
        assertEquals(listOf(11.sp, 20.sp, TextAlign.Left), listOf(style.fontSize, style.lineHeight, style.textAlign))
    }

    /**
     * Minimal FormField with a fixed identifier. The controller may be any object, which lets one
     * case pass a plain string instead of a ComposableController.
     */
    private class Field(private val id: String, private val controller: Any?) : FormField {
        override fun identifier() = FieldIdentifier(id)

        override fun controller() = controller
    }

    /** Draws a field as its identifier and the focus directions it is given. */
    private object Labels : ComposableController {
        /**
         * Renders under the composer it is handed and prints both directions, so the test can see
         * which values reached the controller.
         */
        override fun render(
            enabled: Boolean, field: FormField, modifier: Modifier?, hiddenIdentifiers: Set<Any?>, lastFieldIdentifier: FieldIdentifier?,
            nextFocusDirection: Int, previousFocusDirection: Int, composer: Composer, changed: Int,
        ) = Lowered.compose(composer) { Text("${field.identifier().value} next=$nextFocusDirection previous=$previousFocusDirection") }
    }

    @Test
    fun hDrawsEachShownFieldThroughItsControllerWithTheDefaultFocusDirections() {
        // Four rows: name with defaults, email listed in its own hidden set, phone with directions
        // 3 and 4, and zip with a string controller. Only name, with 6 and 5, and phone, with 3
        // and 4, are expected to be drawn.
        val activity = show {
            Column {
                // Modifier, hidden set and both directions defaulted.
                e_2.H(true, Field("name", Labels), null, null, null, 0, 0, currentComposer, 0, 0x6c)
                e_2.H(true, Field("email", Labels), Modifier, setOf(FieldIdentifier("email")), null, 3, 4, currentComposer, 0, 0)
                e_2.H(true, Field("phone", Labels), Modifier, emptySet(), null, 3, 4, currentComposer, 0, 0)
                e_2.H(true, Field("zip", "not a composable controller"), Modifier, emptySet(), null, 3, 4, currentComposer, 0, 0)
            }
        }
        assertEquals(listOf("text=name next=6 previous=5", "text=phone next=3 previous=4"), Screens.describe(activity))
    }

    @Test
    fun roundIconButtonIsARoundIconButtonNamedByItsDescriptionThatClicks() {
        var clicks = 0
        val activity = show {
            // The background colour is passed as its packed Long value.
            e_2.RoundIconButton(Color.Blue.value.toLong(), ColorPainter(Color.Red), { clicks++ }, "Delete card", Modifier, currentComposer, 0)
        }
        val button = Screens.nodes(activity).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Delete card"), button.config[SemanticsProperties.ContentDescription])
        // 24 by 24 pixels, which at mdpi is 24 dp.
        assertEquals(IntSize(24, 24), button.size)
        // The click is fired through semantics rather than a touch, and must call the handler
        // exactly once.
        button.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, clicks)
    }

    @Test
    fun numberFieldIsANumberFieldUnderItsLabelThatTakesTypingAndShowsItsErrorBelow() {
        val typed = ArrayList<String>()
        // Framework string resources are passed as label and error, so their texts resolve to
        // Cancel and OK in the test locale.
        val activity = show { e_2.NumberField(true, "42", android.R.string.cancel, android.R.string.ok, "routing", { typed += it }) }
        val field = Screens.nodes(activity, merged = false).single { it.config.getOrNull(SemanticsProperties.TestTag) == "routing" }
        assertEquals("42", field.config[SemanticsProperties.EditableText].text)
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("427"))
        assertEquals(listOf("427"), typed)
        // Both strings must appear among the unmerged texts; only these two are kept, since the
        // field also carries its typed value.
        assertEquals(listOf("OK", "Cancel"), Screens.nodes(activity, merged = false).flatMap(Screens::texts).filter { it == "OK" || it == "Cancel" })
    }

    @Test
    fun webViewImageShowsTheImageAtItsAddressEscapedInAWebView() {
        // The address holds an ampersand and double quotes, so the test can check that they are
        // HTML-escaped inside the img tag.
        val activity = show { e_2.WebViewImage(Modifier, "https://img.test/a.png?w=1&h=\"2\"") }
        // Walks the view tree level by level: each step maps one level to all children of its view
        // groups, and takeIf ends the sequence at the first empty level.
        val webView = generateSequence(listOf(activity.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.children ?: emptySequence() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<WebView>().single()
        // Robolectric's shadow keeps the data of the last loadDataWithBaseURL call, which holds
        // the generated HTML.
        val html = Shadows.shadowOf(webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<img src=\"https://img.test/a.png?w=1&amp;h=&quot;2&quot;\""))
    }

    /**
     * NATIVE graphics mode makes Robolectric really rasterise, so pixel colours can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pathDrawsItsFillInsideTheGroupThatOMoves() {
        lateinit var painter: VectorPainter
        show {
            // A 10 dp painter over a 10 by 10 viewport, so at density 1 each viewport unit is one
            // pixel.
            painter = rememberVectorPainter(10.dp, 10.dp, 10f, 10f, "", Color.Unspecified, BlendMode.SrcIn, false) { _, _ ->
                // The seventh value moves the group 5 to the right; the square is drawn at 0..5 inside it.
                e_2.o("moved", 0f, 0f, 0f, 1f, 1f, 5f) {
                    e_2.Path(PathBuilder().moveTo(0f, 0f).lineTo(5f, 0f).lineTo(5f, 5f).lineTo(0f, 5f).close().nodes, fill = SolidColor(Color.Red))
                }
            }
        }
        val image = ImageBitmap(10, 10)
        // Draws the painter at density 1 into a 10 by 10 bitmap.
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(image), Size(10f, 10f)) { with(painter) { draw(size) } }
        val bitmap = image.asAndroidBitmap()
        // Pixel (7, 2) lies inside the moved square, x 5 to 10 and y 0 to 5; (2, 2) is left of it
        // and (7, 7) below it, so both stay transparent.
        assertEquals(listOf(Color.Red.toArgb(), 0, 0), listOf(bitmap.getPixel(7, 2), bitmap.getPixel(2, 2), bitmap.getPixel(7, 7)))
    }

    @Test
    fun wOffersBankAccountsOnlyWhenUsBankIsNotATypeBankIsAFundingSourceAndNoMethodIsSet() {
        // Each of the last three cases breaks exactly one condition of the first: us_bank_account
        // among the types, bank_account missing from the funding sources, or a payment method
        // already set.
        fun eligible(types: List<String>, sources: List<String>, method: Any?) = e_2.isBankAccountEligible(CheckoutState(CheckoutConfig(types, sources, method)))
        assertEquals(
            listOf(true, false, false, false),
            listOf(
                eligible(listOf("card"), listOf("bank_account"), null),
                eligible(listOf("card", "us_bank_account"), listOf("bank_account"), null),
                eligible(listOf("card"), listOf("card"), null),
                eligible(listOf("card"), listOf("bank_account"), "pm_1"),
            ),
        )
    }

    /**
     * Builds a destination with the given route and a string argument named id, whose content
     * receives the back-stack entry.
     */
    private fun screen(route: String, show: @Composable (NavBackStackEntry) -> Unit) = object : ScreenDestination {
        override val route = route
        override val arguments = listOf(navArgument("id") { type = NavType.StringType })

        @Composable
        override fun Content(navBackStackEntry: NavBackStackEntry) = show(navBackStackEntry)
    }

    @Test
    fun a0AndI0AddADestinationThatShowsItsContentWithItsArguments() {
        lateinit var navController: NavHostController
        val activity = show {
            navController = rememberNavController()
            NavHost(navController, "home") {
                composable("home") { Text("home") }
                // a0 is called inside with(e_2), with the NavHost builder as implicit receiver,
                // while i0 takes the builder as its first argument; navigating to either route is
                // then expected to show its content.
                with(e_2) { a0(screen("account/{id}") { Text("account ${it.arguments?.getString("id")}") }) }
                e_2.i0(this, screen("receipt/{id}") { Text("receipt ${it.arguments?.getString("id")}") })
            }
        }
        // Each route fills the id placeholder, and the screen shown must render the argument it
        // carried.
        for ((route, shown) in listOf("account/acct_7" to "text=account acct_7", "receipt/rc_2" to "text=receipt rc_2")) {
            // navigate must run on the main thread, hence runOnUiThread.
            activity.runOnUiThread { navController.navigate(route) }
            // The screens cross-fade for 700 ms.
            Screens.settle(frames = 10)
            assertEquals(listOf(shown), Screens.describe(activity))
        }
    }

    /**
     * Shared payment method for the edit and delete test; its label is repeated in both icons'
     * content descriptions.
     */
    private val visa = SavedPaymentMethod("Visa 4242", PaymentMethodDetails("pm_1", PaymentMethodType.Card, CardDetails("Visa", "4242")))

    /** The semantics nodes of the dialog on screen, if one shows. */
    private fun dialogNodes(): List<SemanticsNode> {
        // Depth-first search for the first view that owns a Compose semantics tree.
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::root)
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        // The same level-by-level flattening as for views, applied to semantics children and
        // stopping at the first empty level.
        return generateSequence(listOf(root(dialog.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
    }

    @Test
    fun deleteButtonAsksBeforeItDeletesThePaymentMethodAndEditButtonDoesTheEdit() {
        val deleted = ArrayList<Any?>()
        val edited = ArrayList<Any?>()
        val activity = show {
            Column {
                e_2.DeletePaymentMethodButton(visa, { deleted += it }, currentComposer, 0)
                e_2.EditPaymentMethodButton(visa, { edited += it }, currentComposer, 0)
            }
        }
        fun icon(description: String) = Screens.nodes(activity).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }
        // Edit must act at once with the payment method. Remove must first open a confirmation
        // dialog and delete nothing yet.
        icon("Edit Visa 4242").config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf<Any?>(visa), edited)
        icon("Remove Visa 4242").config[SemanticsActions.OnClick].action!!()
        Screens.settle()
        assertEquals(listOf("Remove card?", "Visa ending in 4242", "Cancel", "Remove"), dialogNodes().flatMap(Screens::texts))
        assertEquals(emptyList<Any?>(), deleted)
        // first picks the shallowest node whose only text is Remove; the dialog's title has a
        // different text, so it does not match.
        dialogNodes().first { Screens.texts(it) == listOf("Remove") }.config[SemanticsActions.OnClick].action!!()
        Screens.settle()
        assertEquals(listOf<Any?>(visa), deleted)
        // After confirming, deleted holds the method once and no dialog is showing any more.
        assertEquals(emptyList<String>(), dialogNodes().flatMap(Screens::texts))
    }

    @Test
    fun progressSpinnerSpinsAndShowsAFixedProgressInAPreview() {
        val activity = show {
            Column {
                e_2.ProgressSpinner(null, 0L, 0f, 0L, 0, currentComposer, 0, 0x1f)
                // The same call inside inspection mode, as in a preview, is expected to report a
                // fixed progress of 0.6 instead of indeterminate.
                CompositionLocalProvider(LocalInspectionMode provides true) { e_2.ProgressSpinner(null, 0L, 0f, 0L, 0, currentComposer, 0, 0x1f) }
            }
        }
        assertEquals(listOf("progress=indeterminate", "progress=0.6"), Screens.describe(activity))
    }

    @Test
    fun androidViewBindingHostsAViewBindingsRootAndUpdatesIt() {
        val activity = show {
            // The factory inflates nothing. It makes a TextView and wraps it as a ViewBinding
            // whose root is that view; update then sets its text, which the view-tree walk below
            // must find.
            e_2.AndroidViewBinding({ inflater, _, _ -> val root = android.widget.TextView(inflater.context); androidx.viewbinding.ViewBinding { root } }, update = { (root as android.widget.TextView).text = "Bank account" })
        }
        val views = generateSequence(listOf(activity.window.decorView)) { views -> views.flatMap { (it as? ViewGroup)?.children ?: emptySequence() }.takeIf { it.isNotEmpty() } }.flatten()
        assertTrue(views.filterIsInstance<android.widget.TextView>().any { it.text.toString() == "Bank account" })
    }

    @Test
    fun mandateTextContentShowsTheMandateFormattedUnderItsTagBelowItsTopPadding() {
        // The element's two arguments fill the resource's format into the card sentence asserted
        // below. The 12f given to the element matches the expected top offset of 12 pixels at
        // mdpi.
        val activity = show { e_2.MandateTextContent(MandateTextElement(2131886443, listOf("Visa", "4242"), 12f), currentComposer, 0) }
        val mandate = Screens.nodes(activity).single { it.config.getOrNull(SemanticsProperties.TestTag) == "mandate_test_tag" }
        assertEquals(listOf("Visa ending in 4242"), Screens.texts(mandate))
        assertEquals(12f, mandate.boundsInRoot.top)
    }

    @Test
    fun termsAndPrivacyTextPicksItsTextAndLinksTheTermsAndThePolicy() {
        val activity = show {
            Column {
                // The two flag pairs are swapped between the calls; the first must produce the
                // paying text and the second the saving text.
                e_2.TermsAndPrivacyText(false, true, null, 0, currentComposer, 0, 0xc)
                e_2.TermsAndPrivacyText(true, false, null, 0, currentComposer, 0, 0xc)
            }
        }
        val texts = Screens.nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.single() }
        assertEquals(
            listOf("By paying, you agree to the Terms and the Privacy Policy.", "By saving, you agree to the Terms and the Privacy Policy."),
            texts.map { it.text },
        )
        // Reads every link annotation over the first text and pairs each linked substring with its
        // URL.
        val links = texts[0].getLinkAnnotations(0, texts[0].length).map { texts[0].text.substring(it.start, it.end) to (it.item as LinkAnnotation.Url).url }
        assertEquals(listOf("Terms" to "https://legal.example/terms", "Privacy Policy" to "https://legal.example/privacy"), links)
    }

    @Test
    fun y0TakesEachStatusColourProvidedElseTheThemesAndTheErrorRed() {
        val colors = ArrayList<StatusColors>()
        val blue = Color.Blue.value.toLong()
        val unspecified = Color.Unspecified.value.toLong()
        show {
            // The first call has no provider, so all five colours come from defaults. The second
            // provides blue for red and gray and Unspecified for the rest, which must fall back to
            // the same defaults.
            colors += e_2.rememberStatusColors(currentComposer)
            CompositionLocalProvider(LocalStatusColors.local provides StatusColors(unspecified, unspecified, blue, blue, unspecified)) {
                colors += e_2.rememberStatusColors(currentComposer)
            }
        }
        // Rebuilds the Color from its packed Long, converts it to an ARGB Int and masks it to 32
        // unsigned bits, so it compares equal to the Long literals; blue, for example, gives
        // 0xFF0000FF.
        fun argb(packed: Long) = Color(packed.toULong()).toArgb().toLong() and 0xFFFFFFFFL
        assertEquals(listOf(0xFF1A1B25L, 0xFFFFFFFFL, 0xFFDF1B41L, 0xFF6A7383L, 0xFFEBEEF1L), colors[0].run { listOf(black, white, red, gray, lightGray) }.map(::argb))
        assertEquals(listOf(0xFF1A1B25L, 0xFFFFFFFFL, 0xFF0000FFL, 0xFF0000FFL, 0xFFEBEEF1L), colors[1].run { listOf(black, white, red, gray, lightGray) }.map(::argb))
    }

    @Test
    fun rememberSizeOrDefaultTakesTheStyleSizeForEachDimensionNotGiven() {
        lateinit var size: WidgetSize
        // A NaN width counts as not given, so the style's 48 is used, while the given height of 40
        // is kept.
        show { CompositionLocalProvider(LocalWidgetSize provides WidgetSize(Float.NaN, 40f)) { size = e_2.rememberSizeOrDefault() } }
        assertEquals(listOf(48f, 40f), listOf(size.width, size.height))
    }

    @Test
    fun bodyItemHeaderShowsTheTitle240WideBetweenItsBars() {
        // A 300 dp column at mdpi, so the title's centre is expected at 150 pixels, the column's
        // middle.
        val activity = show { Column(Modifier.width(300.dp)) { e_2.BodyItemHeader(BodyItem(BodyContent("Link your bank"))) } }
        val title = Screens.nodes(activity).single { Screens.texts(it) == listOf("Link your bank") }
        // (300 - 256) / 2 of gradient and 8 of bar before the title's box, whose text is centred in it.
        assertEquals(30f + 120f, title.boundsInRoot.center.x)
    }

    @Test
    fun topBarScaffoldLaysTheTopBarOverTheContentOnTheThemeBackground() {
        // The top bar and the content are passed as lambdas that take an explicit composer; the
        // content applies the padding it receives.
        val bar = { composer: Composer, _: Int -> Lowered.compose(composer) { Text("Select bank") } }
        val content = { padding: Any?, composer: Any?, _: Any? ->
            Lowered.compose(composer as Composer) { Text("Chase", Modifier.padding(padding as androidx.compose.foundation.layout.PaddingValues)) }
        }
        val activity = show { e_2.TopBarScaffold(bar, content, currentComposer, 0) }
        val (top, body) = listOf("Select bank", "Chase").map { text -> Screens.nodes(activity).single { Screens.texts(it) == listOf(text) } }
        // That padding must keep the content's text from starting above the bar's bottom.
        assertTrue(top.boundsInRoot.bottom <= body.boundsInRoot.top)
    }

    @Test
    fun toggleSwitchIsASwitchThatReportsTheValueItTurnsTo() {
        val toggled = ArrayList<Any?>()
        // Starts off, and one click must report true, the value it turns to, even though the test
        // never changes the checked flag.
        val activity = show { e_2.ToggleSwitch(false, { toggled += it }, null, false, currentComposer, 0, 0xc) }
        val switch = Screens.nodes(activity).single { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        assertEquals(androidx.compose.ui.state.ToggleableState.Off, switch.config[SemanticsProperties.ToggleableState])
        switch.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf<Any?>(true), toggled)
    }

    @Test
    fun lShowsItsSheetTintsTheStatusBarWhileExpandedAndDismissesWhenClosed() {
        // The sheet state is created here, so the test can read its current value after
        // composition.
        val state = fcstate.SheetLayoutState()
        var dismissed = 0
        // The last lambda draws the sheet content, and the dismiss handler counts calls.
        val activity = show { e_2.l(state, null, { dismissed++ }, { c: Composer, _: Int -> Lowered.compose(c) { Text("Pick your bank") } }, currentComposer, 0, 2) }
        assertEquals(androidx.compose.material.ModalBottomSheetValue.Expanded, state.a.currentValue)
        assertEquals(listOf("description=Close sheet enabled=true", "text=Pick your bank"), Screens.describe(activity))
        // The scrim's black at 32% alpha.
        assertEquals(0x52000000, activity.window.statusBarColor)
        // Clicking close, found by its content description, must start hiding the sheet.
        Screens.nodes(activity).single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Close sheet") }.config[SemanticsActions.OnClick].action!!()
        // The sheet slides away, then the status bar fades.
        Screens.settle(frames = 10)
        // After settling, the dismiss handler has run once and the status bar colour is back to 0,
        // fully transparent.
        assertEquals(listOf(1, 0), listOf(dismissed, activity.window.statusBarColor))
    }

    @Test
    fun pageContentListsItsHeaderThenItsItemsAndHandsAClickedItemOn() {
        val clicked = ArrayList<BodyItem>()
        val items = listOf(BodyItem(BodyContent("Checking")), BodyItem(BodyContent("Savings")))
        // The clicked item must be handed over as the same BodyItem object that sits in the list.
        val activity = show { e_2.PageContent(false, content.Page("Your accounts", items), core.Status.Idle, {}, {}, { clicked += it }) }
        assertEquals(listOf("Your accounts", "Checking", "Savings"), Screens.nodes(activity).flatMap(Screens::texts))
        // Requiring OnClick picks the clickable row among the nodes that show the Savings text.
        Screens.nodes(activity).single { it.config.getOrNull(SemanticsActions.OnClick) != null && Screens.texts(it) == listOf("Savings") }.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(items[1]), clicked)
    }

    @Test
    fun scrollableLazyListShowsItsFirstItemsAndAScrollToAnIndexMovesLaterOnesIn() {
        val state = androidx.compose.foundation.lazy.LazyListState()
        val activity = show {
            // 100 dp tall at mdpi with 40 dp items: items 0 and 1 fill 80 pixels and item 2 shows
            // in part, so three items are expected.
            e_2.ScrollableLazyList(
                Modifier.height(100.dp), state, androidx.compose.foundation.layout.PaddingValues(0.dp), false, true,
                androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(), true, 0, androidx.compose.ui.Alignment.Start,
                androidx.compose.foundation.layout.Arrangement.Top, null, null,
                { scope -> (scope as androidx.compose.foundation.lazy.LazyListScope).items(50) { Text("Item $it", Modifier.height(40.dp)) } },
                currentComposer, 0, 0, 0xc00,
            )
        }
        assertEquals(listOf("Item 0", "Item 1", "Item 2"), Screens.nodes(activity).flatMap(Screens::texts))
        // ScrollToIndex with 30 must bring item 30 to the top, giving the same three-item window
        // shifted, with the state reporting 30 as first visible.
        Screens.nodes(activity).firstNotNullOf { it.config.getOrNull(SemanticsActions.ScrollToIndex) }.action!!(30)
        Screens.settle()
        assertEquals(listOf("Item 30", "Item 31", "Item 32"), Screens.nodes(activity).flatMap(Screens::texts))
        assertEquals(30, state.firstVisibleItemIndex)
    }
}
