/*
 * A GraphNode over three providers and a caller-chosen kind, passed first.
 */
package app.remote;

import app.services.GraphNode;

public final class Response extends GraphNode {
    public Response(inject.Provider p1, inject.Provider p2, inject.Provider p3, int kind) {
        super(kind, p1, p2, p3);
    }
}
