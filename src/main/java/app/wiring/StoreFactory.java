/*
 * A GraphNode whose Dependency takes the two providers' values, first, then second.
 */
package app.wiring;

import app.inject.Provider;
import app.services.GraphNode;

public final class StoreFactory extends GraphNode {
    public StoreFactory(Provider first, Provider second, int kind) {
        super(kind, first, second);
    }
}
