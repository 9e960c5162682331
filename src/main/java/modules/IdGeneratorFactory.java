/*
 * Wraps its module in a graph node. Create is the only entry point, because the constructor is
 * private.
 */
package modules;

import app.services.GraphNode;

import com.google.gson.internal.f_2;

public final class IdGeneratorFactory extends GraphNode {
    private IdGeneratorFactory(f_2 module) {
        super(0, module);
    }

    public static IdGeneratorFactory create(f_2 module) {
        return new IdGeneratorFactory(module);
    }
}
