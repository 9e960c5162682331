/*
 * Builds a graph node from twelve providers, passing them in order to GraphNode's constructor
 * after a leading 0.
 */
package details;

import app.services.GraphNode;

public final class DetailsArguments extends GraphNode {
    public DetailsArguments(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4, inject.Provider p5, inject.Provider p6, inject.Provider p7, inject.Provider p8, inject.Provider p9, inject.Provider p10, inject.Provider p11, inject.Provider p12) {
        super(0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }
}
