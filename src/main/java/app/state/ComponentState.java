package app.state;

/** A component's state: the root component it hangs under. */
public final class ComponentState {
    public final Object root;

    public ComponentState(Object root) {
        this.root = root;
    }
}
