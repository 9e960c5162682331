package state;

import app.inject.Provider;
import app.services.Dependency;

/** The graph's state providers that take no input. */
public enum StateProviders implements Provider {
    OrderPager;

    @Override
    public Object get() {
        return new Dependency(ordinal());
    }
}
