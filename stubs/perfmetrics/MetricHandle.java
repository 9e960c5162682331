package perfmetrics;

/** Stand-in for the performance monitor's network request metric (not served): it runs from its creation until stop. */
public final class MetricHandle {
    public final String url;
    public final long startTimeMillis = System.currentTimeMillis();
    public long stopTimeMillis = -1;

    public MetricHandle(String url) {
        this.url = url;
    }

    public void stop() {
        stopTimeMillis = System.currentTimeMillis();
    }
}
