/*
 * Graph nodes over two providers that can only be made through the factory methods: create gives
 * kind 0 and bind gives kind 1.
 */
package app.core;

import app.inject.Provider;
import app.services.GraphNode;

public final class Binding extends GraphNode {
    private Binding(int kind, Provider first, Provider second) {
        super(kind, first, second);
    }

    public static Binding create(Provider first, Provider second) {
        return new Binding(0, first, second);
    }

    public static Binding bind(Provider first, Provider second) {
        return new Binding(1, first, second);
    }
}
