// Stand-in name for the dependency injector's provider (see Provider).
package app.inject;

public interface Supplier extends app.supply.Provider {
}
