/*
 * Builds all of its providers once, in the constructor. The context is a fixed instance, and two
 * ModuleFactory providers are tied to this module. Two bindings take no input, and a scoped
 * provider wraps the context.
 */
package app.wiring;

import android.content.Context;

import app.inject.Instances;
import app.inject.Provider;
import app.inject.Providers;

import app.scoped.ScopedProvider;

/** The app component's sibling: its providers over the context, and stores through ModuleFactory. */
public final class AppModule {
    public final AppModule self = this;
    public final Provider context;
    public final Provider cache;
    public final Provider path;
    public final Provider clock;
    public final Provider config;
    public final Provider mapper;

    public AppModule(Context context) {
        this.context = Instances.of(context);
        this.cache = Providers.of(new ModuleFactory(this, 0));
        this.path = Providers.of(new ModuleFactory(this, 1));
        this.clock = Providers.of(Bindings.CLOCK);
        this.config = Providers.of(Bindings.GSON);
        // Reads the field this.context, so the context provider must be assigned before this line.
        this.mapper = Providers.of(new ScopedProvider(this.context, 8));
    }
}
