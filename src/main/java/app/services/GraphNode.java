package app.services;

import app.inject.Provider;

/**
 * A provider of the app's graph, chosen by kind: each get makes a new Dependency of its kind from
 * the current values of its inputs (a provider input gives its value, any other input itself).
 */
public abstract class GraphNode implements Provider {
    public final int kind;
    public final Object[] inputs;

    protected GraphNode(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        Object[] values = new Object[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            values[i] = inputs[i] instanceof inject.Provider ? ((inject.Provider) inputs[i]).get() : inputs[i];
        }
        return new Dependency(kind, values);
    }
}
