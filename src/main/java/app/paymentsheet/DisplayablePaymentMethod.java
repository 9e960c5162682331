/*
 * Immutable value holding everything needed to show one payment method entry: its code, display
 * name, icon sources, tinting flag, optional subtitle and click action. equals, hashCode and
 * toString cover all eight fields, so two instances are equal only when every field matches,
 * including the onClick function.
 */
package app.paymentsheet;

import app.selmenix.ChallengeUtils;
import hashing.HashUtils;
import hashmath.HashMath;
import kotlin.jvm.functions.Function0;

import text.ResolvableText;

public final class DisplayablePaymentMethod {
    public final String code;

    public final ResolvableText displayName;

    public final int iconResource;

    public final String lightThemeIconUrl;

    public final String darkThemeIconUrl;

    public final boolean iconRequiresTinting;

    public final ResolvableText subtitle;

    public final Function0 onClick;

    /**
     * code and displayName are checked for null here and are therefore dereferenced directly in
     * hashCode; the two icon URLs, subtitle and onClick may be null.
     */
    public DisplayablePaymentMethod(String code, ResolvableText displayName, int iconResource, String lightThemeIconUrl, String darkThemeIconUrl, boolean iconRequiresTinting, ResolvableText subtitle, Function0 onClick) {
        ChallengeUtils.checkNotNullParameter(code, "code");
        ChallengeUtils.checkNotNullParameter(displayName, "displayName");
        
        this.code = code;
        this.displayName = displayName;
        this.iconResource = iconResource;
        this.lightThemeIconUrl = lightThemeIconUrl;
        this.darkThemeIconUrl = darkThemeIconUrl;
        this.iconRequiresTinting = iconRequiresTinting;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayablePaymentMethod)) {
            return false;
        }
        
        DisplayablePaymentMethod payment = (DisplayablePaymentMethod) other;
        
        // Fields are compared in declaration order, the same order in which hashCode folds them,
        // and the first mismatch returns false.
        if (!ChallengeUtils.areEqual(this.code, payment.code)) {
            return false;
        }
        if (!ChallengeUtils.areEqual(this.displayName, payment.displayName)) {
            return false;
        }
        if (this.iconResource != payment.iconResource) {
            return false;
        }
        if (!ChallengeUtils.areEqual(this.lightThemeIconUrl, payment.lightThemeIconUrl)) {
            return false;
        }
        if (!ChallengeUtils.areEqual(this.darkThemeIconUrl, payment.darkThemeIconUrl)) {
            return false;
        }
        if (this.iconRequiresTinting != payment.iconRequiresTinting) {
            return false;
        }
        if (!ChallengeUtils.areEqual(this.subtitle, payment.subtitle)) {
            return false;
        }
        if (!ChallengeUtils.areEqual(this.onClick, payment.onClick)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added to the running value and the sum multiplied by 31; for code "ab"
        // (hash 3105) this step gives 96255.
        int result = this.code.hashCode() * 31;
        result = (result + this.displayName.hashCode()) * 31;
        result = HashMath.hashInt(this.iconResource, result, 31);
        
        String light = this.lightThemeIconUrl;
        // Null optional fields contribute 0 instead of throwing, matching the null-tolerant
        // areEqual checks in equals.
        result = (result + (light != null ? light.hashCode() : 0)) * 31;
        
        String dark = this.darkThemeIconUrl;
        result = (result + (dark != null ? dark.hashCode() : 0)) * 31;
        
        boolean tinting = this.iconRequiresTinting;
        result = HashUtils.hashBoolean(tinting, result, 31);
        
        ResolvableText sub = this.subtitle;
        int subHash = 0;
        if (sub != null) {
            subHash = sub.hashCode();
        }
        
        result = (result + subHash) * 31;
        // onClick is the last field, so its hash is added without a final multiplication.
        result = result + (this.onClick != null ? this.onClick.hashCode() : 0);
        
        return result;
    }

    @Override
    public final String toString() {
        return "DisplayablePaymentMethod(code="
               + this.code
               + ", displayName="
               + this.displayName
               + ", iconResource="
               + this.iconResource
               + ", lightThemeIconUrl="
               + this.lightThemeIconUrl
               + ", darkThemeIconUrl="
               + this.darkThemeIconUrl
               + ", iconRequiresTinting="
               + this.iconRequiresTinting
               + ", subtitle="
               + this.subtitle
               + ", onClick="
               + this.onClick
               + ")";
    }
}
