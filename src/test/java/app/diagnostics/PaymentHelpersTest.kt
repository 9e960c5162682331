/*
 * Tests the helpers on PaymentHelpers: timeout results, certificate path checks, lookups by code,
 * directory server matching, card style padding, form arguments, wallet state and the inline form
 * handler. viewModel() builds a PaymentViewModel whose event callback appends to events. Its
 * action callback appends the name and arguments to actions and replies "name of <first
 * argument>". metadata() builds setup intent metadata whose card entry lists two fields. Both
 * recorder lists belong to the test instance, so each test starts with them empty.
 */
package app.diagnostics

import app.card.BoundsHolder
import app.channel.bridge.MixedHelper
import app.paymentsheet.PaymentMethodUpdated
import app.paymentsheet.SubmitPressed
import cardshapes.CardDrawable
import com.stripe.android.model.StripeIntent
import definitions.PaymentMethodDetails
import directory.DirectoryServer
import formelements.FormHeader
import formspecs.FormSpec
import java.io.ByteArrayInputStream
import java.security.cert.CertPathBuilderException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.runTest
import metadata.PaymentMethodMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import payments.CustomerState
import payments.PaymentSelection
import protocol.ErrorDetails
import protocol.TransactionData
import reporting.DefaultErrorReporter
import sheet.CustomerStateHolder
import sheet.LinkAccountState
import sheet.LinkInlineInput
import sheet.LinkScreenState
import sheet.LinkUserInput
import sheet.LinkViewModel
import sheetconfig.PaymentSheetState
import ui.GooglePayButtonType
import v9.h2_2
import viewmodels.PaymentViewModel
import walletbuttons.LinkPayload

@RunWith(RobolectricTestRunner::class)
class PaymentHelpersTest {

    /**
     * Decodes the Base64 text and parses it as an X.509 certificate.
     */
    private fun cert(base64: String) = CertificateFactory.getInstance("X.509")
        .generateCertificate(ByteArrayInputStream(Base64.getDecoder().decode(base64))) as X509Certificate

    /**
     * Records each action call's name and arguments, in the order they arrive.
     */
    private val actions = ArrayList<Pair<String, List<Any?>>>()
    private val events = ArrayList<Any?>()

    private fun viewModel() = PaymentViewModel(
        PaymentViewModel.Arguments("billing"), true, null, { _, _ -> }, LinkInlineInput(null) { _, _, _ -> null }, null,
        MutableStateFlow(null), MutableStateFlow(false), { events += it; null },
        { name, args -> actions += name to args; "name of ${args.firstOrNull()}" },
    )

    /**
     * liveMode defaults to false, and only the inline form test turns it on.
     */
    private fun metadata(liveMode: Boolean = false) = PaymentMethodMetadata(
        h2_2("seti_1", "seti_1_secret", liveMode), s9.o_2, true, "config", null, emptyList(),
        mapOf("card" to PaymentMethodDetails(listOf("number", "expiry"))),
    )

    @Test
    fun timeoutResultCopiesTheTransactionIds() {
        // The three transaction ids and the protocol version are copied into the error details,
        // next to the fixed timeout code and texts.
        val result = PaymentHelpers.createTimeoutResult(TransactionData("server", "acs", "sdk", "2.2.0"))
        assertEquals(
            ErrorDetails("server", "acs", "402", "Transaction timed-out.", "Challenge request timed-out", "CReq", "sdk", "2.2.0", 4),
            result.details,
        )
    }

    @Test
    fun certificatePathMustLeadToOneOfTheAnchors() {
        val leaf = cert("MIIBVTCB/KADAgECAggreXJvdENXrzAKBggqhkjOPQQDAjANMQswCQYDVQQDEwJjYTAgFw0yMDAxMDEwMDAwMDBaGA8yMTE5MTIwODAwMDAwMFowDzENMAsGA1UEAxMEbGVhZjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABBvwBridt4F2Du0hdV9Ehb/QxvvWED6hsQDcei8feUbT2lNzjQM+QQfIBdkSG6hwyZ2gAJv94+J3rt5DOvhMVECjQjBAMB0GA1UdDgQWBBRi/nEW49L2LVzP/tOrfzkNA27Y0TAfBgNVHSMEGDAWgBRZINHAFmwINvCy/hy/bJGLqh7QFzAKBggqhkjOPQQDAgNIADBFAiBDn4qA8CM42xlAXszKCpNpIIxC4EXTX/OTxy86jWL1SgIhAJrUurT1vuvHoOOrS93Kr5z89lBEWdcvNxF0vDYIfhH1")
        // With both anchors listed, validation returns normally.
        PaymentHelpers.validateCertificatePath(listOf(leaf), listOf(cert("MIIBSjCB8aADAgECAgkA/V9keHp6A7cwCgYIKoZIzj0EAwIwEDEOMAwGA1UEAxMFb3RoZXIwIBcNMjAwMTAxMDAwMDAwWhgPMjExOTEyMDgwMDAwMDBaMBAxDjAMBgNVBAMTBW90aGVyMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZlJ58fs8cFQQ/kmCjVD9uDgFva944OcITsxH+2E+iRh7wSGhqfTVArCt7hHXFjaJjZXsvBjwwsaV5QBVJv0XbKMyMDAwHQYDVR0OBBYEFH+iC6k/+02fHV5sC3UZc++YdB/PMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAOXCtijoC4VkAZoZ4E03dmpzZmDmY9aZ+FG361hSswfTAiB776rWJVJ7gsKzObt91SRLVk4QWrFvG0Utlca38apFsQ=="), cert("MIIBQzCB6qADAgECAghDqvwbB8yIhTAKBggqhkjOPQQDAjANMQswCQYDVQQDEwJjYTAgFw0yMDAxMDEwMDAwMDBaGA8yMTE5MTIwODAwMDAwMFowDTELMAkGA1UEAxMCY2EwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASqsyx9wi2mneRCkf3BrC5xuyjiQZl6PiO+gRqtbFxJkpKVFXBfelBbeezeVGnlBsG28G3Feit7gAlU+PyCeguVozIwMDAdBgNVHQ4EFgQUWSDRwBZsCDbwsv4cv2yRi6oe0BcwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEAzeMYTy7bc/red2ycBkULu3+vowY+YtfGPeTNorv9llICICXIAfm4bMIMcRRsHiZspynHh3zdmjyRHo47hDoV4MEu")))
        // With only the first anchor, no path can be built and a CertPathBuilderException is
        // thrown.
        assertThrows(CertPathBuilderException::class.java) {
            PaymentHelpers.validateCertificatePath(listOf(leaf), listOf(cert("MIIBSjCB8aADAgECAgkA/V9keHp6A7cwCgYIKoZIzj0EAwIwEDEOMAwGA1UEAxMFb3RoZXIwIBcNMjAwMTAxMDAwMDAwWhgPMjExOTEyMDgwMDAwMDBaMBAxDjAMBgNVBAMTBW90aGVyMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEZlJ58fs8cFQQ/kmCjVD9uDgFva944OcITsxH+2E+iRh7wSGhqfTVArCt7hHXFjaJjZXsvBjwwsaV5QBVJv0XbKMyMDAwHQYDVR0OBBYEFH+iC6k/+02fHV5sC3UZc++YdB/PMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAOXCtijoC4VkAZoZ4E03dmpzZmDmY9aZ+FG361hSswfTAiB776rWJVJ7gsKzObt91SRLVk4QWrFvG0Utlca38apFsQ==")))
        }
    }

    @Test
    fun lookupsByCodeFindTheEntryOrNothing() {
        // A known code returns the entry with that code, and an unknown one returns null.
        assertEquals("link", PaymentHelpers.findByCode("link")!!.code)
        assertNull(PaymentHelpers.findByCode("nope"))
        assertSame(StripeIntent.Status.S5, PaymentHelpers.findStatusByCode("canceled"))
        assertNull(PaymentHelpers.findStatusByCode("nope"))
    }

    @Test
    fun directoryServerMatchesTheStrippedNamePrefixOrReportsAndFallsBack() {
        val reporter = DefaultErrorReporter()
        // The name is trimmed and matched regardless of case as a prefix, so "  AMERICAN " finds
        // Amex and nothing is reported.
        assertSame(DirectoryServer.Amex, PaymentHelpers.findDirectoryServer("  AMERICAN ", reporter))
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").isEmpty())
        // An unmatched name falls back to Unknown and reports one error, whose message lists the
        // supported names.
        assertSame(DirectoryServer.Unknown, PaymentHelpers.findDirectoryServer("jcb", reporter))
        val reported = ShadowLog.getLogsForTag("ErrorReporter").single().throwable.message!!
        assertTrue(reported, reported.startsWith("Directory server name 'jcb' is not supported. Must be one of [visa, mastercard"))
    }

    @Test
    fun cardStyleUpdatesTheBackgroundAndPadsForTheShadowOnlyWithCompatPadding() {
        val background = CardDrawable(10f)
        // This holder pads for the shadow, so it receives non-zero shadow bounds.
        val compat = MixedHelper(BoundsHolder(false, true)).apply { first = background }
        PaymentHelpers().applyCardStyle(compat, 3.2f)
        // The background receives the elevation 3.2 as its padding, and its inset flag is turned
        // on.
        assertEquals(3.2f to true, background.padding to background.insetForPadding)
        // The expected insets are 4 on the left and right and 5 on the top and bottom.
        assertEquals(android.graphics.Rect(4, 5, 4, 5), (compat.second as BoundsHolder).shadowBounds)
        val plain = MixedHelper(BoundsHolder(true, false)).apply { first = CardDrawable(10f) }
        PaymentHelpers().applyCardStyle(plain, 3.2f)
        // The other holder gets zero bounds for the same elevation.
        assertEquals(android.graphics.Rect(0, 0, 0, 0), (plain.second as BoundsHolder).shadowBounds)
    }

    @Test
    fun formArgumentsComeFromTheViewModelAndMetadata() {
        val link = LinkViewModel(viewModel(), LinkScreenState(LinkAccountState(LinkUserInput("a@b.c"))))
        // For "link", the arguments take the email from the account state and the intent id and
        // secret from the metadata, and saveForFutureUse is false.
        val linkArgs = PaymentHelpers.createFormArguments(link, metadata(), "link")
        assertEquals(listOf(true, "a@b.c", false, true, "seti_1", "seti_1_secret", "billing"),
            with(linkArgs) { listOf(isLink, email, saveForFutureUse, isSetupIntent, intentId, clientSecret, billingConfig) })
        // For "card", the arguments have no link flag and no email, and saveForFutureUse is true.
        val cardArgs = PaymentHelpers.createFormArguments(viewModel(), metadata(), "card")
        assertEquals(listOf(false, null, true), with(cardArgs) { listOf(isLink, email, saveForFutureUse) })
        // The signup callback goes through the view model's action handler under the name
        // "ClickHandler1".
        cardArgs.onLinkSignup()
        assertEquals("ClickHandler1", actions.single().first)
    }

    @Test
    fun walletStateShowsTheButtonsItIsGivenWithTheirDividerText() {
        val config = PaymentSheetState(true, PaymentSheetState.BillingAddressConfig(true, PaymentSheetState.Format.Full, false))
        // A null first argument means no wallet state at all.
        assertNull(PaymentHelpers.createGooglePayState(null, "a@b.c", false, null, true, listOf("card"), config, { }, { }, false))
        // With link and the wallet both present, the payload carries the email, and the billing
        // settings are converted to GooglePayConfigModel.
        val both = PaymentHelpers.createGooglePayState(true, "a@b.c", true, GooglePayButtonType.Pay, true, listOf("card"), config, { }, { }, false)!!
        assertEquals(LinkPayload("a@b.c"), both.link)
        assertEquals(googlepay.GooglePayConfigModel(true, googlepay.GooglePayFormat.Full, false), both.googlePay!!.billingAddressParameters)
        assertEquals(2131886614, both.dividerTextResource)
        val walletOnly = PaymentHelpers.createGooglePayState(false, null, true, null, false, emptyList<String>(), null, { }, { }, false)!!
        // With the wallet alone there is no link payload, credit cards are not allowed, and a
        // different divider text is used.
        assertEquals(listOf(null, false, 2131886613), listOf(walletOnly.link, walletOnly.googlePay!!.allowCreditCards, walletOnly.dividerTextResource))
        // The last flag set to true picks another divider text.
        assertEquals(2131886616, PaymentHelpers.createGooglePayState(true, null, false, null, true, listOf("card"), null, { }, { }, true)!!.dividerTextResource)
    }

    @Test
    fun inlineFormHandlerSendsSubmitsAndUpdatesWithItsCode() = runTest {
        val saved = CustomerStateHolder(CustomerStateHolder.State { listOf(CustomerState("pm_1", PaymentSelection("card"))) })
        val handler = PaymentHelpers.createLinkInlineState("card", viewModel(), metadata(liveMode = true), saved)
        // The header text is the action handler's reply for "card".
        assertEquals(FormHeader("name of card"), handler.billingConfig)
        assertEquals(listOf("number", "expiry"), handler.paymentMethods)
        assertEquals(FormSpec(listOf("number", "expiry"), true), handler.walletsConfig)
        assertTrue(handler.isEnabled)
        assertFalse(handler.isProcessing.value as Boolean)
        // SubmitPressed sends the code as an event. PaymentMethodUpdated sends
        // "InlineFormCallback0" with the values and the code.
        handler.handleClick(SubmitPressed)
        handler.handleClick(PaymentMethodUpdated("values"))
        assertEquals(listOf<Any?>("card"), events)
        assertEquals("InlineFormCallback0" to listOf("values", "card"), actions.last())
    }
}
