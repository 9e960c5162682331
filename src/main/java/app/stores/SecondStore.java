package app.stores;

/** A store of the component that made it. */
public final class SecondStore {
    public final Object component;

    public SecondStore(Object component) {
        this.component = component;
    }
}
