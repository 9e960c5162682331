/*
 * Builds a TransportContext from a required backend name and optional extras. setBackendName
 * rejects null at once, and build throws when the name was never set, so only extras may stay
 * null.
 */
package contexts;

import transport.runtime.TransportContext;

public final class TransportContextBuilder {
    public String backendName;
    public byte[] extras;

    public TransportContextBuilder setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
        return this;
    }

    public TransportContext build() {
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        return new TransportContext(backendName, extras);
    }
}
