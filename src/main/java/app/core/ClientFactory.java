/*
 * A graph node over five providers whose kind the caller supplies, passed to GraphNode first.
 */
package app.core;

import app.inject.Provider;
import app.services.GraphNode;

public final class ClientFactory extends GraphNode {
    public ClientFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, int kind) {
        super(kind, first, second, third, fourth, fifth);
    }
}
