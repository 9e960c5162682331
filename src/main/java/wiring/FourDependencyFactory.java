/*
 * Builds a graph node from four providers, giving the superclass the kind first.
 */
package wiring;

import app.services.GraphNode;

public final class FourDependencyFactory extends GraphNode {
    public FourDependencyFactory(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4, int kind) {
        super(kind, p1, p2, p3, p4);
    }
}
