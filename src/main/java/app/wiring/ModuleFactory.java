/*
 * Provider like ComponentFactory but for an AppModule, with the mapping reversed. Index 0 gives a
 * SecondStore and any other index a FirstStore, each created anew per get call.
 */
package app.wiring;

import app.inject.Provider;

import app.stores.FirstStore;
import app.stores.SecondStore;

public final class ModuleFactory implements Provider {
    public final int index;
    public final AppModule module;

    public ModuleFactory(AppModule module, int i) {
        this.index = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new SecondStore(this.module.self);
            default:
                return new FirstStore(this.module.self);
        }
    }
}
