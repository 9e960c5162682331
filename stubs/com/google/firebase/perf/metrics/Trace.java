package com.google.firebase.perf.metrics;

/** Stand-in for the performance monitor's trace (not served): it runs from its creation until stop. */
public final class Trace {
    public final String name;
    public final long startTimeMillis = System.currentTimeMillis();
    public long stopTimeMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void stop() {
        stopTimeMillis = System.currentTimeMillis();
    }
}
