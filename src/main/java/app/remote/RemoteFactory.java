/*
 * A GraphNode over three providers and a kind. The create method passes kind 0, and the
 * constructor takes any kind.
 */
package app.remote;

import app.inject.Provider;
import app.services.GraphNode;

public final class RemoteFactory extends GraphNode {
    public RemoteFactory(Provider first, Provider second, Provider third, int kind) {
        // The kind goes first, then the providers in their given order.
        super(kind, first, second, third);
    }

    public static RemoteFactory create(Provider first, Provider second, Provider third) {
        return new RemoteFactory(first, second, third, 0);
    }
}
