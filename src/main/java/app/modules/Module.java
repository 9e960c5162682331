/*
 * Wraps a SessionModule and a Provider in a GraphNode; it can be built only through create.
 */
package app.modules;

import app.inject.Provider;
import app.services.GraphNode;

import com.google.gson.internal.SessionModule;

public final class Module extends GraphNode {
    private Module(SessionModule module, Provider input) {
        super(0, module, input);
    }

    /**
     * Each call returns a new Module.
     */
    public static Module create(SessionModule module, Provider input) {
        return new Module(module, input);
    }
}
