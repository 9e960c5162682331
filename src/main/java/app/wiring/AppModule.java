/*
 * Builds a module's providers once from an Android Context. The context is held as it is. The
 * cache, path, clock, config and mapper providers are each wrapped in Memoizer over a factory, a
 * binding or a ScopedProvider.
 */
package app.wiring;

import android.content.Context;

import inject.InstanceHolder;
import app.inject.Provider;
import inject.Memoizer;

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
        // This is assigned first because mapper's ScopedProvider is built over this field.
        this.context = InstanceHolder.of(context);
        // cache and path share the ModuleFactory type, which is given this module and a different
        // index: 0 and 1.
        this.cache = Memoizer.of(new ModuleFactory(this, 0));
        this.path = Memoizer.of(new ModuleFactory(this, 1));
        this.clock = Memoizer.of(Bindings.CLOCK);
        this.config = Memoizer.of(Bindings.GSON);
        this.mapper = Memoizer.of(new ScopedProvider(this.context, 8));
    }
}
