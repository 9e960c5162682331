// Stand-in name for the dependency injector's instance factory (see inject.InstanceHolder).
package app.inject;

import inject.InstanceHolder;

public final class Instances extends InstanceHolder {
    private Instances(Object instance) {
        super(instance);
    }

    public static Instances of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new Instances(instance);
    }
}
