/*
 * Builds a graph node from one provider, giving the superclass the kind first.
 */
package util;

import app.services.GraphNode;

public final class IndexedFactory extends GraphNode {
    public IndexedFactory(inject.Provider p1, int kind) {
        super(kind, p1);
    }
}
