// Stand-in name for the dependency injector's memoizing provider (see Memoizer).
package inject;

public interface ProviderHandle extends app.inject.Provider {
}
