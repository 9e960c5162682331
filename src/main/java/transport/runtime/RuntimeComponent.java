package transport.runtime;

/** The transport runtime's component: provides the one runtime. */
public final class RuntimeComponent {
    public final inject.Provider runtimeProvider;

    public RuntimeComponent(inject.Provider runtimeProvider) {
        this.runtimeProvider = runtimeProvider;
    }
}
