package app.paymentsheet;

import billing.BillingConfig;
import common.Checks;
import app.flow2.DeferredFlow;
import dispatch.TaskScope;
import flows.ValueFlow;
import formfields.FormHelper;
import forms.FormCallback;
import functions.Action;
import functions.BiCallback;
import functions.Callback;
import payments.PaymentAction;
import scopes.ContextScope;
import wallets.WalletsConfig;

import java.util.List;

/**
 * Form interactor bound to one payment method code, which every outgoing callback receives.
 */
public final class SelectedPaymentMethodHandler implements FormInteractor {
    public final String selectedPaymentMethodCode;
    public final BillingConfig billingConfig;
    public final List paymentMethods;
    public final BiCallback onPaymentMethodUpdated;
    public final FormHelper formHelper;
    public final Callback onSubmit;
    public final WalletsConfig walletsConfig;
    public final Action onDismiss;
    public final boolean isEnabled;
    public final TaskScope fieldsConfig;
    public final DeferredFlow isProcessing;

    public SelectedPaymentMethodHandler(
        String selectedPaymentMethodCode,
        BillingConfig billingConfig,
        List paymentMethods,
        PaymentSheetBiCallback onPaymentMethodUpdated,
        FormHelper formHelper,
        PaymentSheetCallback onSubmit,
        WalletsConfig walletsConfig,
        PaymentAction onDismiss,
        boolean isEnabled,
        ValueFlow processing,
        ContextScope fieldsConfig
    ) {
        // Only the code and processing are checked. The other arguments are stored as given and
        // may be null.
        Checks.checkNotNullParam(selectedPaymentMethodCode, "selectedPaymentMethodCode");
        Checks.checkNotNullParam(processing, "processing");
        
        this.selectedPaymentMethodCode = selectedPaymentMethodCode;
        this.billingConfig = billingConfig;
        this.paymentMethods = paymentMethods;
        this.onPaymentMethodUpdated = onPaymentMethodUpdated;
        this.formHelper = formHelper;
        this.onSubmit = onSubmit;
        this.walletsConfig = walletsConfig;
        this.onDismiss = onDismiss;
        this.isEnabled = isEnabled;
        this.fieldsConfig = fieldsConfig;
        // isProcessing is derived from processing once, here, and is not rebuilt later.
        this.isProcessing = com.bumptech.glide.e_2.D0(processing,
            new FormCallback(this, 11)
        );
    }

    /**
     * SubmitPressed sends only the code. PaymentMethodUpdated sends its value plus the code. Any
     * other event does nothing.
     */
    public final void handleClick(FormEvent event) {
        String selectedPaymentMethodCode = this.selectedPaymentMethodCode;

        if (Checks.objectsEqual(event, SubmitPressed.INSTANCE)) {
            this.onSubmit.invoke(selectedPaymentMethodCode);
        } else if (event instanceof PaymentMethodUpdated) {
            this.onPaymentMethodUpdated.invoke(((PaymentMethodUpdated) event).value, selectedPaymentMethodCode);
        }
    }
}
