package factory;

import app.services.GraphNode;

/** A provider of a constant chosen by kind. */
public final class ConstantFactory extends GraphNode {
    public ConstantFactory(int kind) {
        super(kind);
    }
}
