/*
 * Passes six providers, in parameter order, to the graph node superclass after a leading 0.
 */
package receipt;

import app.services.GraphNode;

public final class ScreenArguments extends GraphNode {
    public ScreenArguments(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4, inject.Provider p5, inject.Provider p6) {
        super(0, p1, p2, p3, p4, p5, p6);
    }
}
