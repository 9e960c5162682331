/*
 * A GraphNode over one provider, with the kind the caller passes.
 */
package app.scoped;

import app.inject.Provider;
import app.services.GraphNode;

public final class ScopedProvider extends GraphNode {
    public ScopedProvider(Provider input, int kind) {
        super(kind, input);
    }
}
