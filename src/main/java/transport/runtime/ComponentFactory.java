/*
 * Builds one of three transport components on each get call, choosing by variant and taking the
 * constructor arguments from five providers in order. Each get creates a new object and reads the
 * providers again, so no instance is cached here.
 */
package transport.runtime;

import java.util.concurrent.Executor;

public final class ComponentFactory implements factory.Factory {
    public final int variant;
    public final inject.Provider firstProvider;
    public final inject.Provider secondProvider;
    public final inject.Provider thirdProvider;
    public final inject.Provider fourthProvider;
    public final inject.Provider fifthProvider;

    /**
     * The third dependency arrives typed as a Factory and is stored in a Provider field like the
     * others.
     */
    public ComponentFactory(inject.Provider firstProvider, inject.Provider secondProvider, factory.Factory thirdProvider, inject.Provider fourthProvider, inject.Provider fifthProvider, int variant) {
        this.variant = variant;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        // The variant selects which component is built from the same five providers
        switch (this.variant) {
            case 0:
                // The providers must supply values of the cast types for the chosen variant, or
                // get throws ClassCastException.
                return new TransportRuntime((time.Clock) this.firstProvider.get(), (time.Clock) this.secondProvider.get(), (scheduling.Scheduler) this.thirdProvider.get(), (work.Uploader) this.fourthProvider.get(), (work.WorkInitializer) this.fifthProvider.get());
            case 1:
                return new scheduling.DefaultScheduler((Executor) this.firstProvider.get(), (backends.BackendRegistry) this.secondProvider.get(), (work.WorkScheduler) this.thirdProvider.get(), (persistence.EventStore) this.fourthProvider.get(), (synchronization.SynchronizationGuard) this.fifthProvider.get());
            default:
                // The fifth provider is passed itself rather than its value, so its get call is
                // left to the event store.
                return new persistence.LocalEventStore((time.Clock) this.firstProvider.get(), (time.Clock) this.secondProvider.get(), (persistence.StoreConfig) this.thirdProvider.get(), (persistence.SchemaManager) this.fourthProvider.get(), this.fifthProvider);
        }
    }
}
