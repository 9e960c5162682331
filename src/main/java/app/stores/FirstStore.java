package app.stores;

/** A store of the component that made it. */
public final class FirstStore {
    public final Object component;

    public FirstStore(Object component) {
        this.component = component;
    }
}
