/*
 * A GraphNode over an f_2 module and one provider, made only by create, with kind 0.
 */
package app.modules;

import app.inject.Provider;
import app.services.GraphNode;

import com.google.gson.internal.f_2;

public final class Module extends GraphNode {
    private Module(f_2 module, Provider input) {
        super(0, module, input);
    }

    public static Module create(f_2 module, Provider input) {
        return new Module(module, input);
    }
}
