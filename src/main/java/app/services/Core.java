package app.services;

/** A subcomponent's core: the dependency its provider gave it. */
public final class Core {
    public final Dependency dependency;

    public Core(Dependency dependency) {
        this.dependency = dependency;
    }
}
