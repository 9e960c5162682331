package analyticsplugin;

import app.firebase.AnalyticsHolder;
import java.util.HashMap;

/** Stand-in for the analytics plugin's constants for its app, a map that holds none. */
public final class AnalyticsSession extends HashMap<String, Object> {
    public final transient AnalyticsHolder holder;

    public AnalyticsSession(AnalyticsHolder holder) {
        this.holder = holder;
    }
}
