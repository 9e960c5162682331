package transport.runtime;

/** Where events go: the backend's name and the extras it is given (the destination's endpoint and key). */
public final class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static contexts.TransportContextBuilder builder() {
        return new contexts.TransportContextBuilder();
    }
}
