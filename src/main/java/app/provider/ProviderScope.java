/*
 * An empty marker interface that declares no methods to implement.
 */
package app.provider;

public interface ProviderScope {
}
