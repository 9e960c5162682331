package com.google.gson.internal;

import android.content.Context;
import android.content.SharedPreferences;

import remote.RemoteConfig;

/** A module of the app's dependency graph (not gson: R8 placed it here). */
public final class PaymentConfigurationModule {
    /**
     * The payment configuration kept in the app's shared preferences ("PaymentConfiguration":
     * "key", "account"); IllegalStateException when none was kept.
     */
    public static RemoteConfig c(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
        String publishableKey = preferences.getString("key", null);
        if (publishableKey == null) {
            throw new IllegalStateException("PaymentConfiguration was not initialized");
        }
        return new RemoteConfig(publishableKey, preferences.getString("account", ""));
    }
}
