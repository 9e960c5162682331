/*
 * A graph node of the caller's kind over one provider.
 */
package factory;

import app.services.GraphNode;

public final class OneDependencyFactory extends GraphNode {
    public OneDependencyFactory(inject.Provider p1, int kind) {
        super(kind, p1);
    }
}
