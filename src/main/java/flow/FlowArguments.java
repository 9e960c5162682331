/*
 * A graph node of kind 0 over eight providers, passed to the superclass in order; FlowFactory and
 * DialogFactory each hold one.
 */
package flow;

import app.services.GraphNode;

public final class FlowArguments extends GraphNode {
    public FlowArguments(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4, inject.Provider p5, inject.Provider p6, inject.Provider p7, inject.Provider p8) {
        super(0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
