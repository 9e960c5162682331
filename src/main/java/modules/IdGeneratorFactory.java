/*
 * Creates a graph node that holds only a session module.
 */
package modules;

import app.services.GraphNode;

import com.google.gson.internal.SessionModule;

public final class IdGeneratorFactory extends GraphNode {
    private IdGeneratorFactory(SessionModule module) {
        super(0, module);
    }

    /**
     * This is the public entry point, because the constructor is private.
     */
    public static IdGeneratorFactory create(SessionModule module) {
        return new IdGeneratorFactory(module);
    }
}
