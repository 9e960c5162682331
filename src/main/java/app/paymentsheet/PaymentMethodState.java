/*
 * Value pair of an optional payment method and a live-mode flag, with field-by-field equality and
 * a matching hash.
 */
package app.paymentsheet;

import app.selmenix.ChallengeUtils;
import payments.PaymentMethodInfo;

public final class PaymentMethodState {
    public final PaymentMethodInfo paymentMethod;
    
    public final boolean isLiveMode;

    public PaymentMethodState(PaymentMethodInfo paymentMethod, boolean isLiveMode) {
        this.paymentMethod = paymentMethod;
        this.isLiveMode = isLiveMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodState)) {
            return false;
        }
        
        PaymentMethodState that = (PaymentMethodState) obj;
        if (!ChallengeUtils.areEqual(this.paymentMethod, that.paymentMethod)) {
            return false;
        }
        if (this.isLiveMode != that.isLiveMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null paymentMethod hashes as 0, and Boolean.hashCode adds 1231 for true or 1237 for
        // false, so a null method in live mode hashes to 1231.
        int result = (this.paymentMethod != null ? this.paymentMethod.hashCode() : 0) * 31;
        int liveModeHash = Boolean.hashCode(this.isLiveMode);
        return result + liveModeHash;
    }

    @Override
    public final String toString() {
        String strPaymentMethod = this.paymentMethod == null ? "null" : this.paymentMethod.toString();
        String strIsLiveMode = this.isLiveMode == true ? "true" : "false";
        // The printed name is State, not the class name.
        return "State(paymentMethod=" + strPaymentMethod + ", isLiveMode=" + strIsLiveMode + ")";
    }
}
