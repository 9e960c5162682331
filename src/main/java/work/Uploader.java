package work;

import transport.runtime.TransportContext;

/** Hands a context's pending events to the backends; once they took them, the context is no longer pending. */
public final class Uploader implements WorkScheduler {
    public final backends.BackendRegistry backendRegistry;
    public final persistence.EventStore eventStore;
    public final synchronization.SynchronizationGuard guard;

    public Uploader(backends.BackendRegistry backendRegistry, persistence.EventStore eventStore, synchronization.SynchronizationGuard guard) {
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(TransportContext context, int attempt) {
        if (backendRegistry.send(context.backendName, context.extras)) {
            guard.runCriticalSection(() -> {
                eventStore.removeContext(context);
                return null;
            });
        }
    }
}
