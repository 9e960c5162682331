package perfconfig;

/** Stand-in for the performance monitor's settings (not served): collection is unset (null) until set. */
public final class PerformanceState {
    private static final PerformanceState INSTANCE = new PerformanceState();
    public volatile Boolean collectionEnabled;

    public static PerformanceState getInstance() {
        return INSTANCE;
    }
}
