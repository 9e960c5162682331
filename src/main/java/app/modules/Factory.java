package app.modules;

import app.services.GraphNode;

/** A provider from a module instance, chosen by kind. */
public final class Factory extends GraphNode {
    public Factory(Object module, int kind) {
        super(kind, module);
    }

    public static Factory create(Object module) {
        return new Factory(module, 0);
    }
}
