package analyticsids;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.Callable;

/** Stand-in for the analytics SDK's id lookups: kind 0 the app instance id, 1 the session id. */
public final class IdCallable implements Callable<Object> {
    private final FirebaseAnalytics analytics;
    private final int kind;

    public IdCallable(FirebaseAnalytics analytics, int kind) {
        this.analytics = analytics;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return kind == 0 ? analytics.a.appInstanceId() : Long.valueOf(analytics.a.sessionId());
    }
}
