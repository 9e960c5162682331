// Stand-in name for the dependency injector's factory, a provider (see Provider).
package app.inject;

public interface Factory extends Provider {
}
