// Stand-in name for the dependency injector's provider (see app.inject.Provider).
package app.supply;

public interface Provider extends app.inject.Provider {
}
