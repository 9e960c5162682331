package app.wiring;

import app.inject.Provider;
import app.services.Dependency;

/** The graph's bindings that take no input. */
public enum Bindings implements Provider {
    LOGGER,
    GSON,
    CLOCK;

    @Override
    public Object get() {
        return new Dependency(ordinal());
    }
}
