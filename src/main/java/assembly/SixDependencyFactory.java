/*
 * A GraphNode over six providers; each get reads them in order, p1 to p6.
 */
package assembly;

import app.services.GraphNode;

public final class SixDependencyFactory extends GraphNode {
    public SixDependencyFactory(inject.Provider p1, inject.Provider p2, inject.Provider p3, inject.Provider p4, inject.Provider p5, inject.Provider p6, int kind) {
        super(kind, p1, p2, p3, p4, p5, p6);
    }
}
