package factory;

/** Stand-in for the dependency injector's factory: a provider that builds a new instance on each get. */
public interface Factory extends inject.Provider {
}
