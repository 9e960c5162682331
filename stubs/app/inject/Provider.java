// Stand-in name for the dependency injector's provider (see inject.Provider).
package app.inject;

public interface Provider extends inject.Provider {
}
