/*
 * A graph node of the caller's kind over five providers, handed to the superclass in the order
 * given.
 */
package factory;

import app.services.GraphNode;

public final class FiveDependencyFactory extends GraphNode {
    public FiveDependencyFactory(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4, inject.Provider p5, int kind) {
        super(kind, p1, p2, p3, p4, p5);
    }
}
