package app.wiring;

import android.content.Context;

import app.core.Binding;
import app.core.ClientFactory;

import app.data.DataFactory;

import app.diagnostics.PaymentHelpers;

import inject.InstanceHolder;
import app.inject.Provider;
import inject.Memoizer;

import app.keys.KeyEngine;

import app.modules.Bridge;
import app.modules.Factory;
import app.modules.Module;

import app.remote.RemoteFactory;

import app.scoped.ScopedProvider;

import com.google.gson.internal.PaymentConfigurationModule;
import com.google.gson.internal.SessionModule;

import java.util.Set;

public final class AppComponent {
    public final Context context;
    /**
     * self is assigned before the constructor body runs. This lets the factories created below
     * hand this component out through self.
     */
    public final AppComponent self = this;
    public final Provider clientProvider;
    public final Provider gsonProvider;
    public final Provider factoryProvider;
    public final Binding cacheProvider;
    public final InstanceHolder scopeProvider;
    public final ScopedProvider dispatcherProvider;
    public final ScopedProvider routerProvider;
    public final InstanceHolder setProvider;
    public final RemoteFactory repositoryProvider;
    public final Provider storeProvider;
    public final Provider serviceProvider;
    public final DataFactory databaseProvider;
    public final Binding loaderProvider;
    public final Provider sessionProvider;
    public final ComponentFactory bridgeFactory;
    public final ScopedProvider pathProvider;
    public final Provider timerProvider;
    public final Provider localeProvider;
    public final Provider mapperProvider;
    public final Provider clockProvider;
    public final ScopedProvider queueProvider;
    public final Provider loggerProvider;

    /**
     * Providers are built in dependency order, and each line uses only fields assigned above it.
     * Moving a line above a provider it reads stops the constructor from compiling.
     */
    public AppComponent(PaymentHelpers helpers, PaymentConfigurationModule jsonConfig, SessionModule jsonTypes, Context context, Set set) {
        this.context = context;
        this.clientProvider = Memoizer.of(new Factory(helpers, 2));
        this.gsonProvider = Memoizer.of(Module.create(jsonTypes, Memoizer.of(Bindings.LOGGER)));
        this.factoryProvider = Memoizer.of(Bridge.create(jsonConfig));
        // The cache binding needs both gsonProvider and factoryProvider, so it must come after
        // them.
        this.cacheProvider = Binding.create(gsonProvider, factoryProvider);
        this.scopeProvider = InstanceHolder.of(context);
        this.dispatcherProvider = new ScopedProvider(scopeProvider, 17);
        // routerProvider is layered on dispatcherProvider, which itself wraps scopeProvider. All
        // three must exist before the repository and database factories are created.
        this.routerProvider = new ScopedProvider(dispatcherProvider, 18);
        this.setProvider = InstanceHolder.of(set);
        this.repositoryProvider = RemoteFactory.create(scopeProvider, routerProvider, setProvider);
        this.storeProvider = Memoizer.of(Bindings.GSON);
        this.serviceProvider = Memoizer.of(new ClientFactory(clientProvider, cacheProvider, repositoryProvider, storeProvider, factoryProvider, 8));
        this.databaseProvider = DataFactory.create(scopeProvider, routerProvider, factoryProvider, setProvider, repositoryProvider, cacheProvider, gsonProvider);
        this.loaderProvider = Binding.bind(cacheProvider, new StoreFactory(scopeProvider, dispatcherProvider, 0));
        this.sessionProvider = Memoizer.of(new KeyEngine(databaseProvider, dispatcherProvider, gsonProvider, loaderProvider, factoryProvider, setProvider, 7));
        // this is passed out before construction finishes. ComponentFactory reads self only when
        // get is called, not here.
        this.bridgeFactory = new ComponentFactory(this, 0);
        this.pathProvider = new ScopedProvider(databaseProvider, 7);
        this.timerProvider = Memoizer.of(new ScopedProvider(scopeProvider, 9));
        this.localeProvider = Memoizer.of(new RemoteFactory(bridgeFactory, pathProvider, timerProvider, 17));
        // This factory is not kept in a field; it is reachable only through mapperProvider.
        ComponentFactory component = new ComponentFactory(this, 1);
        this.mapperProvider = Memoizer.of(new ScopedProvider(component, 8));
        this.clockProvider = Memoizer.of(Bindings.CLOCK);
        this.queueProvider = new ScopedProvider(dispatcherProvider, 19);
        this.loggerProvider = Memoizer.of(Factory.create(jsonTypes));
    }
}
