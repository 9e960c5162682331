package perfplugin;

import java.util.HashMap;

/** Stand-in for the performance plugin's started traces and network metrics, by handle. */
public final class TraceRegistry {
    public static final HashMap<Integer, com.google.firebase.perf.metrics.Trace> traces = new HashMap<>();
    public static final HashMap<Integer, perfmetrics.MetricHandle> metrics = new HashMap<>();

    private TraceRegistry() {
    }
}
