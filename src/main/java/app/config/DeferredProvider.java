package app.config;

import app.selmenix.ChallengeUtils;

import owner.ParentComponent;

/**
 * Supplies a value chosen by {@code type}: 0 returns the stored key itself,
 * any other type builds the value from the stored parent component.
 */
public final class DeferredProvider implements inject.Provider {
    public final int type;
    public final Object argsProvider;

    public DeferredProvider(Object argsProvider, int type) {
        this.type = type;
        this.argsProvider = argsProvider;
    }

    /**
     * Nothing is cached: each call reads the fields again, and the parent branch calls through on
     * every get.
     */
    @Override
    public final Object get() {
        int type = this.type;
        Object $argsProvider = argsProvider;
        switch (type) {
            // Type 0 requires a String argument. Any other type requires a ParentComponent, and a
            // mismatch fails the cast with ClassCastException.
            case 0: {
                String $publishableKey = (String) $argsProvider;
                ChallengeUtils.checkNotNullParameter($publishableKey, "$publishableKey");
                return $publishableKey;
            }
            default: {
                ParentComponent parent = (ParentComponent) $argsProvider;
                ChallengeUtils.checkNotNullParameter(parent, "this$0");
                return com.google.gson.internal.PaymentConfigurationModule.c(parent.module);
            }
        }
    }
}
