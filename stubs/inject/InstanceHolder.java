// Stand-in for the dependency injector's instance factory: a provider of one given instance
// (EMPTY holds null; of refuses null).
package inject;

import app.inject.Provider;

public class InstanceHolder implements Provider {
    public static final InstanceHolder EMPTY = new InstanceHolder(null);

    private final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }

    public static InstanceHolder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceHolder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
