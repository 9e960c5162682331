/*
 * Builds a graph node from its module and an options provider, which go to the superclass in that
 * order. Create is the only way to get one.
 */
package modules;

import app.services.GraphNode;

import com.google.gson.internal.f_2;

public final class ContextFactory extends GraphNode {
    private ContextFactory(f_2 module, inject.Provider options) {
        super(0, module, options);
    }

    public static ContextFactory create(f_2 module, inject.Provider options) {
        return new ContextFactory(module, options);
    }
}
