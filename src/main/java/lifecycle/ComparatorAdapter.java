/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator. The variant field does not
 * change behaviour: both branches null-check the function and return its result.
 */
package lifecycle;

import java.util.Comparator;

import app.selmenix.ChallengeUtils;

import kotlin.jvm.functions.Function2;

public final class ComparatorAdapter implements Comparator {
    public final int variant;
    public final Function2 compareFn;

    public ComparatorAdapter(int variant, Function2 compareFn) {
        this.variant = variant;
        this.compareFn = compareFn;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            case 0:
                ChallengeUtils.checkNotNullParameter(this.compareFn, "");
                // The function's result must be a Number, or a ClassCastException is thrown; its
                // intValue becomes the comparison result.
                return ((Number) this.compareFn.invoke(first, second)).intValue();
            default:
                ChallengeUtils.checkNotNullParameter(this.compareFn, "");
                return ((Number) this.compareFn.invoke(first, second)).intValue();
        }
    }
}
