/*
 * Groups static helpers for a payment sheet with one instance that acts as bitmap factory, failure
 * handler and progress listener. The payment helpers turn a view model and payment method metadata
 * into UI state: createLinkInlineState calls createFormArguments, then assembles header, form
 * elements, form spec and callbacks into a SelectedPaymentMethodHandler. Lookup helpers scan fixed
 * entry lists by code or name and return null when nothing matches; the directory server lookup
 * instead reports the miss and returns a fallback entry. validateCertificatePath builds a PKIX
 * chain and, like failWith, rethrows any failure unchecked through sneakyThrow. applyCardStyle
 * keeps a card drawable's padding settings in step with its container and sets the matching shadow
 * padding.
 */
package app.diagnostics;

import android.graphics.Bitmap;

import bitmap.ImageLoaderBridge;

import okio.ByteString;

import callbacks.ErrorReporterAware;
import callbacks.ProgressListener;
import callbacks.ResultEvent;

import app.channel.bridge.MixedHelper;

import app.card.BoundsHolder;
import cardshapes.CardDrawable;
import cardshapes.CardMath;


import challenge.ChallengeResult;

import com.stripe.android.model.StripeIntent;

import link.ConfirmationParams;

import definitions.PaymentMethodDetails;

import directory.DirectoryServer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;

import failures.FailureException;
import failures.FailureHandler;


import app.flow2.DeferredFlow;

import formelements.FormHeader;

import forms.AdaptedFunction;
import forms.ClickHandler;
import forms.FormArguments;

import formspecs.FormSpec;

import kotlin.jvm.functions.Function0;

import googlepay.GooglePayConfigModel;
import googlepay.GooglePayFormat;

import java.security.KeyStore;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import collections.ListExtensions;
import listutil.PaymentMethodQueries;

import metadata.PaymentMethodMetadata;
import metadata.SharedDataDefinition;

import payments.CustomerState;
import payments.PaymentSelection;
import v9.h2_2;

import app.paymentsheet.InlineSelectionCallback;
import app.paymentsheet.SelectedPaymentMethodHandler;
import paymentforms.SelectionHandler;

import protocol.ErrorDetails;
import protocol.TransactionData;

import reporting.DefaultErrorReporter;
import reporting.ErrorReporter;

import hc.FailureResult;
import outcome.Outcome;



import sheet.CustomerStateHolder;
import sheet.DefaultCustomerState;
import sheet.InlineFormCallback;
import sheet.InlinePayFunction;
import sheet.InlinePaymentCallback;
import sheet.InlinePaymentData;
import sheet.LinkAccountState;
import sheet.LinkInlineInput;
import sheet.LinkPaymentState;
import sheet.LinkScreenState;
import sheet.LinkUiState;
import sheet.LinkUserInput;
import sheet.LinkViewModel;
import sheet.MandateTextResolver;
import sheet.PaymentSelectionResolver;
import sheet.ViewModelCallback;

import sheetconfig.PaymentSheetState;

import sheetinput.InputContext;

import java.nio.charset.StandardCharsets;
import textutil.StringUtils;

import app.selmenix.ChallengeUtils;

import ui.GooglePayButtonType;

import viewmodels.PaymentViewModel;

import walletbuttons.GooglePayPayload;
import walletbuttons.LinkPayload;
import walletbuttons.PaymentMethodUiState;

public class PaymentHelpers implements ImageLoaderBridge, ErrorReporterAware, FailureHandler, ProgressListener {

  public static PaymentHelpers instance;

  @Override
  public Bitmap createBitmap(final int width, final int height, final Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void recycleBitmap(final Bitmap bitmap) {
    // After recycle the bitmap's pixels are released, so callers must not draw or read it again.
    bitmap.recycle();
  }

  @Override
  public Bitmap createBitmapFallback(final int width, final int height, final Bitmap.Config config) {
    // Identical to createBitmap, so the fallback path yields the same kind of bitmap.
    return Bitmap.createBitmap(width, height, config);
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onProgress(int i) {

  }

  @Override
  public void onComplete() {

  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onPayloadReceived(ResultEvent result) {

  }

  @Override
  public Object failWith(FailureException exception) {
    // Never returns normally; the Object return type only satisfies the interface, and writing
    // throw before sneakyThrow tells the compiler the method ends here.
    throw sneakyThrow(exception);
  }

  /**
   * Builds a failed challenge result from the ids of the given transaction, with error code "402"
   * and message type "CReq"; transactionData must be non-null because each field is read directly.
   */
  public static final ChallengeResult createTimeoutResult(TransactionData transactionData) {
    return new ChallengeResult(
        new ErrorDetails(
            transactionData.serverTransactionId,
            transactionData.acsTransactionId,
            String.valueOf(402),
            "Transaction timed-out.",
            "Challenge request timed-out",
            "CReq",
            transactionData.sdkTransactionId,
            transactionData.messageVersion,
            4
        )
    );
  }

  public static final void validateCertificatePath(
      List<X509Certificate> certificates,
      List<X509Certificate> certificatePath
  ) {
    try {
      // The first certificate of this list becomes the target to validate; the rest are offered as
      // intermediates, so an empty list fails at get(0).
      final LinkedList<X509Certificate> certPath = new LinkedList<>(certificates);

      // An empty in-memory key store of the platform default type, filled only with the
      // certificates from the second list, which act as the trust anchors.
      final KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
      trustStore.load(null, null);
      for (int i = 0, size = certificatePath.size(); i < size; i++) {
        // Aliases must be unique, so each entry gets its index, e.g. "ca_0", "ca_1"; Locale.ROOT
        // keeps the digits ASCII on any device locale.
        trustStore.setCertificateEntry(String.format(Locale.ROOT, "ca_%d", i), certificatePath.get(i));
      }
      final X509CertSelector target = new X509CertSelector();
      target.setCertificate(certPath.get(0));
      // PKIXBuilderParameters rejects a key store with no trusted certificate entry, so an empty
      // certificatePath throws here.
      final PKIXBuilderParameters params = new PKIXBuilderParameters(trustStore, target);
      // Turns revocation checking off, so the build checks only chaining, signatures and validity
      // periods.
      params.setRevocationEnabled(false);
      final CollectionCertStoreParameters intermediates = new CollectionCertStoreParameters(certPath);
      final CertStore intermediatesCertStore = CertStore.getInstance("Collection", intermediates);
      params.addCertStore(intermediatesCertStore);
      // The built path is discarded; the method's only effect is to throw when no valid path from
      // the target to an anchor exists.
      CertPathBuilder.getInstance("PKIX").build(params);
    } catch (Throwable thrown) {
      // Any failure, checked key store or certificate exceptions included, reaches the caller
      // unchanged and undeclared.
      throw sneakyThrow(thrown);
    }
  }

  public static FormArguments createFormArguments(
      PaymentViewModel viewModel,
      PaymentMethodMetadata paymentMethodMetadata,
      String selectedPaymentMethodCode) {
    final boolean saveForFutureUse = ChallengeUtils.isSaveForFutureUseAllowed(
        selectedPaymentMethodCode,
        paymentMethodMetadata.saveConsentBehavior,
        paymentMethodMetadata.intent,
        paymentMethodMetadata.customerSaveEnabled);
    // Objects.equals makes a null code simply count as not "link".
    final boolean isLink = Objects.equals(selectedPaymentMethodCode, "link");

    final LinkScreenState linkState;
    // The email is only available when the view model is a LinkViewModel whose UI state is a
    // LinkAccountState with user input; every other case leaves userEmail null.
    if (viewModel instanceof LinkViewModel) {
      linkState = ((LinkViewModel) viewModel).screenState;
    } else {
      linkState = null;
    }
    final LinkUiState uiState = linkState != null ? linkState.uiState : null;
    final LinkAccountState accountState = uiState instanceof LinkAccountState ? (LinkAccountState) uiState : null;
    final LinkUserInput linkUserInput = accountState != null ? accountState.userInput : null;
    final String userEmail = linkUserInput != null ? linkUserInput.email : null;

    final LinkPaymentState linkPaymentState = viewModel.getLinkState();

    return new FormArguments(
        isLink,
        paymentMethodMetadata.sheetConfiguration,
        userEmail,
        saveForFutureUse && !isLink,
        viewModel.isCompleteFlow,
        paymentMethodMetadata.intent instanceof h2_2,
        paymentMethodMetadata.intent.getId(),
        paymentMethodMetadata.intent.getClientSecret(),
        "payment_element",
        viewModel.arguments.billingConfig,
        linkPaymentState != null ? linkPaymentState.getReference() : null,
        new AdaptedFunction(
            2,
            viewModel.mandateHandler,
            MandateTextResolver.class,
            "updateMandateText",
            "updateMandateText(Lcom/stripe/android/core/strings/ResolvableString;Z)V",
            0),
        new ClickHandler(viewModel, 1),
        null,
        new ViewModelCallback(viewModel, 3),
        new ClickHandler(viewModel, 2),
        new ClickHandler(viewModel, 3)
    );
  }

  public static PaymentMethodUiState createGooglePayState(
      Boolean linkGooglePay,
      String googleEmail,
      final boolean show,
      GooglePayButtonType googlePayButtonType,
      final boolean enabled,
      final List availablePaymentMethod,
      final PaymentSheetState state,
      Function0 onClick,
      Function0 onDismiss,
      final boolean showLinkIcon) {

    LinkPayload linkPayload = new LinkPayload(googleEmail);

    // Link content is kept only for an explicit TRUE; null and FALSE both drop it.
    if (!Objects.equals(linkGooglePay, Boolean.TRUE)) {
      linkPayload = null;
    }

    // With no sheet state, credit cards count as not allowed and no billing config is built.
    final boolean paymentEnabled = state != null ? state.allowCreditCards : false;

    GooglePayConfigModel config = null;
    if (state != null) {
      GooglePayFormat format = null;
      // Maps the billing format by ordinal: 0 gives Min, 1 gives Full, and any other ordinal
      // throws, so adding a format value requires a new case here.
      switch (state.billingAddressConfig.format.ordinal()) {
        case 0:
          format = GooglePayFormat.Min;
          break;
        case 1:
          format = GooglePayFormat.Full;
          break;
        default:
          throw new androidx.fragment.app.A_2(12, 0);
      }

      config = new GooglePayConfigModel(state.billingAddressConfig.isRequired, format,
          state.billingAddressConfig.isPhoneNumberRequired);
    }

    GooglePayPayload googlePayPayload = new GooglePayPayload(googlePayButtonType, paymentEnabled, config);

    // Google Pay content is built first and then dropped when show is false.
    if (!show) {
      googlePayPayload = null;
    }

    PaymentMethodUiState ret = null;
    // Returns null when neither Link nor Google Pay content survives, so callers must handle a
    // missing state.
    if (linkPayload != null || googlePayPayload != null) {
      final int stringResId;
      // The text resource depends on the first available method and showLinkIcon; e.g. ["card"]
      // with showLinkIcon false takes the first branch, an empty list with false the second,
      // ["card"] with true the third, and an empty list with true or any other first method the
      // last.
      if (Objects.equals(PaymentMethodQueries.firstOrNull(availablePaymentMethod), "card") && !showLinkIcon) {
        stringResId = 2131886614;
      } else if (PaymentMethodQueries.firstOrNull(availablePaymentMethod) == null && !showLinkIcon) {
        stringResId = 2131886613;
      } else if (Objects.equals(PaymentMethodQueries.firstOrNull(availablePaymentMethod), "card") && showLinkIcon) {
        stringResId = 2131886616;
      } else {
        stringResId = 2131886615;
      }

      ret = new PaymentMethodUiState(linkPayload, googlePayPayload, enabled, stringResId, onClick, onDismiss);
    }
    return ret;
  }

  public static SelectedPaymentMethodHandler createLinkInlineState(
      String selectedPaymentMethodCode,
      PaymentViewModel viewModel,
      PaymentMethodMetadata paymentMethodMetadata,
      CustomerStateHolder customerStateHolder) {

    // A fresh scope on the default dispatcher with its own Job; nothing here cancels it, and it is
    // handed to both InlinePaymentData and the returned handler.
    final CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    final Job job = JobKt.Job(null);
    final CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));

    final LinkInlineInput linkHandler = viewModel.linkHandler;
    final InlinePayFunction inlineInput = new InlinePayFunction(
        4,
        linkHandler,
        LinkInlineInput.class,
        "payWithLinkInline",
        "payWithLinkInline(Lcom/stripe/android/link/ui/inline/UserInput;Lcom/stripe/android/paymentsheet/model/PaymentSelection;ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    );
    final ViewModelCallback viewModelCallback = new ViewModelCallback(viewModel, 1);
    // Maps the view model's selection state through DefaultCustomerState.mapper to give the inline
    // payment data its selected item.
    final DeferredFlow selectedItem = com.bumptech.glide.e_2.D0(viewModel.selectionState(), DefaultCustomerState.mapper);

    final StateFlow linkAccountHolder = viewModel.processingFlow;

    final InlinePaymentData inlinePaymentData = new InlinePaymentData(coroutineScope, inlineInput, linkAccountHolder, viewModelCallback, selectedItem, viewModel.isCompleteFlow);
    final ConfirmationParams confirmationParams = viewModel.linkHandler.params;

    final InlinePaymentCallback inlinePaymentCallback = new InlinePaymentCallback(inlinePaymentData, 0);
    final InlineFormCallback inlineFormCallback = new InlineFormCallback(viewModel, 0);
    final ViewModelCallback displayNameProvider = new ViewModelCallback(viewModel, 0);
    final InputContext sheetState = viewModel.inputContext;
    // The resolver combines sheet input, metadata, form callbacks and Link confirmation params; it
    // supplies the header, the form elements and the selection callback below.
    final PaymentSelectionResolver paymentSelectionResolver = new PaymentSelectionResolver(sheetState, paymentMethodMetadata, inlineFormCallback, displayNameProvider, confirmationParams, inlinePaymentCallback);

    final FormHeader displayNameResolvable = paymentSelectionResolver.formHeader(selectedPaymentMethodCode);
    final List paymentOptionFactories = paymentSelectionResolver.formElements(selectedPaymentMethodCode);
    final InlineSelectionCallback inlineSelectionCallback = new InlineSelectionCallback(paymentSelectionResolver, 1);

    final FormArguments formArguments = createFormArguments(viewModel, paymentMethodMetadata, selectedPaymentMethodCode);

    boolean linkInline = false;

    // Marks the form as linkInline when any saved customer state holds a selection whose code
    // equals the selected method; the loop stops at the first match.
    for (CustomerState customerState : (Iterable<CustomerState>) customerStateHolder.state.savedPaymentMethods.invoke()) {
      final PaymentSelection selection = customerState.selection;
      final String selectionId = selection != null ? selection.code : null;
      if (Objects.equals(selectionId, selectedPaymentMethodCode)) {
        linkInline = true;
        break;
      }
    }

    final FormSpec formSpec;

    // Methods without custom details get their form from the first supported definition whose type
    // code matches; if none matches, formSpec stays null.
    if (!paymentMethodMetadata.hasCustomDetails(selectedPaymentMethodCode)) {
      SharedDataDefinition paymentMethodSpec = null;
      for (Object candidate : paymentMethodMetadata.supportedDefinitions()) {
        final SharedDataDefinition paymentMethodSpec2 = (SharedDataDefinition) candidate;
        if (Objects.equals(paymentMethodSpec2.getType().code, selectedPaymentMethodCode)) {
          paymentMethodSpec = paymentMethodSpec2;
          break;
        }
      }

      formSpec = paymentMethodSpec != null ? paymentMethodSpec.formFactory().createForm(paymentMethodSpec, paymentMethodMetadata, paymentMethodMetadata.formOptions, linkInline) : null;

    } else {
      final PaymentMethodDetails d = paymentMethodMetadata.customDetailsFor(selectedPaymentMethodCode);
      // Custom details build their own form and also receive the linkInline flag.
      formSpec = d != null ? d.createForm(linkInline) : null;
    }

    final SelectionHandler selectionHandler = new SelectionHandler(viewModel.eventHandler, 7);
    final InlineFormCallback viewModelCallback2 = new InlineFormCallback(viewModel, 6);

    final StateFlow userInput = viewModel.selectionFlow;

    return new SelectedPaymentMethodHandler(
        selectedPaymentMethodCode,
        displayNameResolvable,
        paymentOptionFactories,
        inlineSelectionCallback,
        formArguments,
        selectionHandler,
        formSpec,
        viewModelCallback2,
        paymentMethodMetadata.intent.isLiveMode(),
        userInput,
        coroutineScope);
  }

  public static ByteString toBytes(final String thiz) {
    // A null string throws here, as getBytes is called on it.
    final byte[] bytes = thiz.getBytes(StandardCharsets.UTF_8);
    final ByteString encodedBody = new ByteString(bytes);
    // Stores the source string as the ByteString's cached UTF-8 form, so later utf8() calls can
    // skip decoding the bytes again.
    encodedBody.setUtf8$okio(thiz);
    return encodedBody;
  }

  public static PaymentSelection findByCode(final String code) {
    // Linear scan returning the first entry whose code equals the argument; a null code matches an
    // entry with a null code, and no match gives null.
    for (Object entry : PaymentSelection.entries) {
      if (Objects.equals(((PaymentSelection) entry).code, code)) {
        return (PaymentSelection) entry;
      }
    }
    return null;
  }

  public static StripeIntent.Status findStatusByCode(final String code) {
    // Same first-match scan over the status entries; returns null when no entry's field equals
    // code.
    for (Object entry : StripeIntent.Status.x) {
      if (Objects.equals(((StripeIntent.Status) entry).a, code)) {
        return (StripeIntent.Status) entry;
      }
    }
    return null;
  }

  public static CardDrawable getBackgroundDrawable(final MixedHelper container) {
    // The container's first slot must hold a CardDrawable, or this cast throws ClassCastException.
    return (CardDrawable) container.first;
  }

  public static DirectoryServer findDirectoryServer(
      final String directoryServerName,
      final ErrorReporter errorReporter) {
    Object result = null;
    for (Object entry : DirectoryServer.entries) {
      // Matches the first server whose name starts with the input after StringUtils.strip, with
      // the flag passed as true; the order of DirectoryServer.entries decides which entry wins
      // when several match.
      if (StringUtils.startsWith(((DirectoryServer) entry).name,
          StringUtils.strip(directoryServerName).toString(), true)) {
        result = entry;
        break;
      }
    }
    if (result == null) {
      final List<DirectoryServer> servers = DirectoryServer.entries;
      // On no match, collects every supported name so the failure message lists them, e.g.
      // "Directory server name 'x' is not supported. Must be one of [...]."
      final ArrayList names = new ArrayList<>(ListExtensions.sizeOrDefault(servers, 10));
      for (Object server : servers) {
        names.add(((DirectoryServer) server).name);
      }
      result = new FailureResult(
          new androidx.fragment.app.A_2(
              "Directory server name '" + directoryServerName + "' is not supported. Must be one of " +
                  names + ".",
              8,
              0
          )
      );
    }
    // Only the failure case yields a throwable; it is reported, which needs errorReporter to be a
    // DefaultErrorReporter or the cast throws.
    final Throwable e = Outcome.exceptionOrNull(result);
    if (e != null) {
      ((DefaultErrorReporter) errorReporter).reportError(e);
    }
    final DirectoryServer unknown = DirectoryServer.Unknown;
    // A failure is replaced by DirectoryServer.Unknown, so this method never returns null and
    // unknown names reach callers as Unknown.
    result = result instanceof FailureResult ? unknown : result;
    return (DirectoryServer) (result);
  }

  public void applyCardStyle(final MixedHelper container, final float maxElevation) {
    final CardDrawable backgroundDrawable = getBackgroundDrawable(container);
    final boolean useCompatPadding = ((BoundsHolder) container.second).getUseCompatPadding();
    final boolean preventCornerOverlap = container.getPreventCornerOverlap();
    // Updates the drawable only when elevation or either flag differs, avoiding a bounds recompute
    // and redraw when nothing changed.
    if (maxElevation != backgroundDrawable.padding || backgroundDrawable.insetForPadding != useCompatPadding || backgroundDrawable.insetForRadius != preventCornerOverlap) {
      backgroundDrawable.padding = maxElevation;
      backgroundDrawable.insetForPadding = useCompatPadding;
      backgroundDrawable.insetForRadius = preventCornerOverlap;
      // New padding flags change the drawable's inner bounds, so they are recomputed before
      // invalidateSelf asks for a redraw.
      backgroundDrawable.updateBounds(null);
      backgroundDrawable.invalidateSelf();
    }
    // Without compat padding the card draws no shadow inset, so all four sides get zero padding.
    if (((BoundsHolder) container.second).getUseCompatPadding() == false) {
      container.setShadowPadding(0, 0, 0, 0);
      return;
    }

    final CardDrawable cardDrawable = (CardDrawable) container.first;
    final float elevation = cardDrawable.padding;
    final float radius = cardDrawable.radius;
    // Paddings are rounded up so the shadow is never clipped; e.g. a computed 2.3 becomes 3 pixels
    // on each side of that axis.
    final int horizontalPadding = (int)Math.ceil(CardMath.horizontalPadding(elevation, radius, container.getPreventCornerOverlap()));
    final int verticalPadding = (int)Math.ceil(CardMath.verticalPadding(elevation, radius, container.getPreventCornerOverlap()));
    container.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged while
    // callers need no throws clause.
    throw (T) thrown;
  }

}
