/*
 * Holds the executor, backend registry, work scheduler, event store and synchronization guard
 * given to its constructor, and implements the memberless Scheduler interface. One LocalEventStore
 * can fill both the event store and guard slots, because it implements both types.
 */
package scheduling;

import java.util.concurrent.Executor;

/** The runtime's scheduler: its executor, the backends, the work scheduler, the event store and its guard. */
public final class DefaultScheduler implements Scheduler {
    public final Executor executor;
    public final backends.BackendRegistry backendRegistry;
    public final work.WorkScheduler workScheduler;
    public final persistence.EventStore eventStore;
    public final synchronization.SynchronizationGuard guard;

    public DefaultScheduler(Executor executor, backends.BackendRegistry backendRegistry, work.WorkScheduler workScheduler, persistence.EventStore eventStore, synchronization.SynchronizationGuard guard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.workScheduler = workScheduler;
        this.eventStore = eventStore;
        this.guard = guard;
    }
}
