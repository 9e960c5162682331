/*
 * Returns one of two values chosen by kind. For kind 0 it takes a Context from the held provider,
 * null-checks it, and returns PaymentConfigurationModule.c applied to it. For any other kind it
 * returns the provider's Application after the same null check. The module field is used only
 * through module.getClass(), which throws NullPointerException when module is null.
 */
package app.provider;

import app.inject.Factory;
import app.inject.Supplier;

import app.supply.Provider;

import android.app.Application;
import android.content.Context;

import app.selmenix.ChallengeUtils;
import app.diagnostics.PaymentHelpers;

import com.google.gson.internal.PaymentConfigurationModule;

public final class AppContextProvider implements Factory {
    public final Provider contextProvider;
    /**
     * A value of 0 selects the Context branch of get(), and every other value selects the
     * Application branch.
     */
    public final int kind;
    public final PaymentHelpers module;

    public AppContextProvider(PaymentHelpers module, Supplier contextProvider, int i) {
        this.kind = i;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Provider provider = this.contextProvider;
        PaymentHelpers module = this.module;
        switch (i) {
            case 0:
                Context appContext = (Context) provider.get();
                module.getClass();
                // A null context from the provider fails here instead of being passed to PaymentConfigurationModule.c.
                ChallengeUtils.checkNotNullParameter(appContext, "appContext");
                return PaymentConfigurationModule.c(appContext);

            default:
                // The cast requires the provider to supply an Application for these kinds; any
                // other object fails here with ClassCastException.
                Application application = (Application) provider.get();
                module.getClass();
                ChallengeUtils.checkNotNullParameter(application, "application");
                return application;
        }
    }
}
