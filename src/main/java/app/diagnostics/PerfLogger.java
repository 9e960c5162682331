/*
 * Writes log lines under the tag "FirebasePerformance" and drops them while enabled is false,
 * which is its starting value. One lazily created instance is shared, and constructing it also
 * ensures the shared PaymentHelpers exists, held as bridge. The formatting variants use
 * Locale.ENGLISH.
 */
package app.diagnostics;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * volatile lets double-checked locking publish a fully built instance.
     */
    public static volatile PerfLogger instance;
    public final PaymentHelpers bridge;
    public boolean enabled = false;

    public PerfLogger() {
        PaymentHelpers helpers;
        // The lock makes concurrent constructors share one helpers object.
        synchronized (PaymentHelpers.class) {
            if (PaymentHelpers.instance == null) {
                PaymentHelpers.instance = new PaymentHelpers();
            }
            helpers = PaymentHelpers.instance;
        }
        bridge = helpers;
    }

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String msg) {
        if (enabled) Log.d("FirebasePerformance", msg);
    }

    public final void warn(String msg) {
        if (enabled) Log.w("FirebasePerformance", msg);
    }

    public final void debugFormatted(String format, Object... args) {
        // Checking first skips formatting when disabled; mismatched arguments throw only when
        // enabled.
        if (enabled) {
            debug(String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void infoFormatted(String format, Object... args) {
        if (enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void warnFormatted(String format, Object... args) {
        if (enabled) {
            warn(String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void errorFormatted(String format, Object... args) {
        if (enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }
}
