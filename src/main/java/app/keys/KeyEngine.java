/*
 * A GraphNode built from six providers and a kind. The create method fixes the kind at 0.
 */
package app.keys;

import app.inject.Provider;
import app.services.GraphNode;

public final class KeyEngine extends GraphNode {
    public KeyEngine(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, int kind) {
        // The kind goes first, then the providers in their given order.
        super(kind, first, second, third, fourth, fifth, sixth);
    }

    public static KeyEngine create(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth) {
        return new KeyEngine(first, second, third, fourth, fifth, sixth, 0);
    }
}
