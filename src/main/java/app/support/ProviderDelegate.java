package app.support;

/** A provider's delegate and the store it hands on to. */
public final class ProviderDelegate {
    public Object store;
}
