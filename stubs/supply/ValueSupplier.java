// Stand-in name for the dependency injector's provider (see inject.Provider).
package supply;

public interface ValueSupplier extends inject.Provider {
}
