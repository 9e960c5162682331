/*
 * Provider that builds a new store from its AppComponent on every get call. Index 0 gives a
 * FirstStore and any other index gives a SecondStore, both from the component's self reference.
 */
package app.wiring;

import app.inject.Provider;

import app.stores.FirstStore;
import app.stores.SecondStore;

public final class ComponentFactory implements Provider {
    public final int index;
    public final AppComponent component;

    public ComponentFactory(AppComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new FirstStore(this.component.self);
            default:
                return new SecondStore(this.component.self);
        }
    }
}
