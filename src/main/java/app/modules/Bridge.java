/*
 * Wraps a PaymentConfigurationModule in a GraphNode; it can be built only through create.
 */
package app.modules;

import app.services.GraphNode;

import com.google.gson.internal.PaymentConfigurationModule;

public final class Bridge extends GraphNode {
    private Bridge(PaymentConfigurationModule module) {
        super(0, module);
    }

    /**
     * Each call returns a new Bridge.
     */
    public static Bridge create(PaymentConfigurationModule module) {
        return new Bridge(module);
    }
}
