/*
 * Binds form events for one selected payment method code to the injected callbacks. handleClick
 * sends SubmitPressed to onSubmit and PaymentMethodUpdated to onPaymentMethodUpdated, each with
 * the fixed selectedPaymentMethodCode, and ignores any other event. The constructor also derives
 * the isProcessing flow from the processing state.
 */
package app.paymentsheet;

import app.selmenix.ChallengeUtils;
import app.flow2.DeferredFlow;
import formelements.FormHeader;
import forms.FormArguments;
import forms.FormCallback;
import formspecs.FormSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class SelectedPaymentMethodHandler implements FormInteractor {
    public final String selectedPaymentMethodCode;
    public final FormHeader billingConfig;
    public final List paymentMethods;
    public final Function2 onPaymentMethodUpdated;
    public final FormArguments formHelper;
    public final Function1 onSubmit;
    public final FormSpec walletsConfig;
    public final Function0 onDismiss;
    public final boolean isEnabled;
    public final CoroutineScope fieldsConfig;
    public final DeferredFlow isProcessing;

    public SelectedPaymentMethodHandler(
        String selectedPaymentMethodCode,
        FormHeader billingConfig,
        List paymentMethods,
        Function2 onPaymentMethodUpdated,
        FormArguments formHelper,
        Function1 onSubmit,
        FormSpec walletsConfig,
        Function0 onDismiss,
        boolean isEnabled,
        StateFlow processing,
        CoroutineScope fieldsConfig
    ) {
        // Only the code and processing are null-checked; the callbacks are invoked in handleClick
        // without checks.
        ChallengeUtils.checkNotNullParameter(selectedPaymentMethodCode, "selectedPaymentMethodCode");
        ChallengeUtils.checkNotNullParameter(processing, "processing");
        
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
        // Derived once in the constructor from processing, with this handler given to the
        // FormCallback.
        this.isProcessing = com.bumptech.glide.e_2.D0(processing,
            new FormCallback(this, 11)
        );
    }

    public final void handleClick(FormEvent event) {
        String selectedPaymentMethodCode = this.selectedPaymentMethodCode;

        // SubmitPressed is compared by equality with its singleton, while PaymentMethodUpdated is
        // matched by type so its value can be read.
        if (ChallengeUtils.areEqual(event, SubmitPressed.INSTANCE)) {
            this.onSubmit.invoke(selectedPaymentMethodCode);
        } else if (event instanceof PaymentMethodUpdated) {
            // The event's value comes first and the code second in this call.
            this.onPaymentMethodUpdated.invoke(((PaymentMethodUpdated) event).value, selectedPaymentMethodCode);
        }
    }
}
