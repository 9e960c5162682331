package component;

/** The component module of the graph. */
public final class ComponentModule {
}
