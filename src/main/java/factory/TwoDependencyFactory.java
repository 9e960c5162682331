/*
 * A graph node of the caller's kind over two providers, in order.
 */
package factory;

import app.services.GraphNode;

public final class TwoDependencyFactory extends GraphNode {
    public TwoDependencyFactory(inject.Provider p1, inject.Provider p2, int kind) {
        super(kind, p1, p2);
    }
}
