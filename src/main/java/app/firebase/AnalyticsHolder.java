package app.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The analytics plugin's state: the app's analytics, which its operations run against. */
public final class AnalyticsHolder {
    public final FirebaseAnalytics analytics;

    public AnalyticsHolder(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
