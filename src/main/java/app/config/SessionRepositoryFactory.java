/*
 * A graph node of kind 0, built from nine providers that are passed to GraphNode in the order
 * given.
 */
package app.config;

import app.services.GraphNode;

public final class SessionRepositoryFactory extends GraphNode {
    public SessionRepositoryFactory(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4, inject.Provider p5, inject.Provider p6, inject.Provider p7, inject.Provider p8, inject.Provider p9) {
        super(0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }
}
