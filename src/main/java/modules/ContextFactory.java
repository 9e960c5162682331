/*
 * Creates a graph node from a session module and an options provider.
 */
package modules;

import app.services.GraphNode;

import com.google.gson.internal.SessionModule;

public final class ContextFactory extends GraphNode {
    private ContextFactory(SessionModule module, inject.Provider options) {
        // Hands 0, then the module, then the provider, in that order, to GraphNode.
        super(0, module, options);
    }

    public static ContextFactory create(SessionModule module, inject.Provider options) {
        return new ContextFactory(module, options);
    }
}
