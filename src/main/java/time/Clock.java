package time;

/** A source of milliseconds: wall time or time since boot. */
public interface Clock {
    long getTime();
}
