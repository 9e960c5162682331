/*
 * A graph node of kind 0 over four providers, in order; HistoryFactory holds one.
 */
package history;

import app.services.GraphNode;

public final class HistoryArguments extends GraphNode {
    public HistoryArguments(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4) {
        super(0, p1, p2, p3, p4);
    }
}
