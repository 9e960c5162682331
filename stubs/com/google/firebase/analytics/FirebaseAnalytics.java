package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.zzdf;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the analytics SDK (not served; its upload server is not rebuilt): one per app, with
 * its measurement client {@code a} and the executor {@code b()} that its id lookups run on.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final zzdf a;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private FirebaseAnalytics(Context context) {
        a = new zzdf(context.getApplicationContext());
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    public ExecutorService b() {
        return executor;
    }
}
