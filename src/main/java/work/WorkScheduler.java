package work;

/** Schedules the upload of a context's pending events. */
public interface WorkScheduler {
    void schedule(transport.runtime.TransportContext context, int attempt);
}
