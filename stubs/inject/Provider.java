package inject;

/** Stand-in for the dependency injector's provider: gives an instance on each get. */
public interface Provider {
    Object get();
}
