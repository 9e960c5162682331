/*
 * A GraphNode over one e_2 module, made only by create, with kind 0.
 */
package app.modules;

import app.services.GraphNode;

import com.google.gson.internal.e_2;

public final class Bridge extends GraphNode {
    private Bridge(e_2 module) {
        super(0, module);
    }

    public static Bridge create(e_2 module) {
        return new Bridge(module);
    }
}
