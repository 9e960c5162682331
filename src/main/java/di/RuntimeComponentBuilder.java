/*
 * Wires the transport runtime's object graph from one application context and hands it to a
 * RuntimeComponent. Each build() makes a fresh set of providers. Each provider reads the ones
 * before it through get(): clocks, store configuration, schema manager, event store, backends,
 * uploader, scheduler and work initializer.
 */
package di;

import android.content.Context;
import android.os.SystemClock;
import inject.Memoizer;
import inject.Provider;
import java.util.concurrent.Executors;
import transport.runtime.ComponentFactory;
import transport.runtime.RuntimeComponent;

/** Builds the transport runtime's component for an application context. */
public final class RuntimeComponentBuilder {
    public final int kind;
    /**
     * Must be non-null by the time build() runs, because the bound appContext::getPackageName
     * reference throws NullPointerException at once on a null receiver.
     */
    public Context context;

    public RuntimeComponentBuilder(int kind) {
        this.kind = kind;
    }

    public RuntimeComponent build() {
        // Read once, so every provider below keeps this context even if the field changes after
        // build().
        Context appContext = context;
        Provider executor = Memoizer.of(Executors::newSingleThreadExecutor);
        Provider wallClock = () -> (time.Clock) System::currentTimeMillis;
        Provider uptimeClock = () -> (time.Clock) SystemClock::elapsedRealtime;
        // Not memoized: each get() makes a new StoreConfig for the same database name.
        Provider config = () -> new persistence.StoreConfig("transport_events.db");
        Provider schemaManager = Memoizer.of(() -> new persistence.SchemaManager(appContext, (persistence.StoreConfig) config.get()));
        Provider store = Memoizer.of(new ComponentFactory(wallClock, uptimeClock, config::get, schemaManager, appContext::getPackageName, 2));
        Provider backends = Memoizer.of(backends.BackendRegistry::new);
        // One store.get() result fills both the EventStore and the SynchronizationGuard role.
        Provider uploader = Memoizer.of(() -> new work.Uploader((backends.BackendRegistry) backends.get(), (persistence.EventStore) store.get(), (synchronization.SynchronizationGuard) store.get()));
        ComponentFactory scheduler = new ComponentFactory(executor, backends, uploader::get, store, store, 1);
        Provider initializer = () -> new work.WorkInitializer((java.util.concurrent.Executor) executor.get(), (persistence.EventStore) store.get(), (work.WorkScheduler) uploader.get(), (synchronization.SynchronizationGuard) store.get());
        return new RuntimeComponent(Memoizer.of(new ComponentFactory(wallClock, uptimeClock, scheduler, uploader, initializer, 0)));
    }
}
