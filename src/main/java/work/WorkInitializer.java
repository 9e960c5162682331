package work;

import java.util.concurrent.Executor;

/** At the start, schedules the upload of every context that still has pending events. */
public final class WorkInitializer {
    public final Executor executor;
    public final persistence.EventStore store;
    public final WorkScheduler scheduler;
    public final synchronization.SynchronizationGuard guard;

    public WorkInitializer(Executor executor, persistence.EventStore store, WorkScheduler scheduler, synchronization.SynchronizationGuard guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
