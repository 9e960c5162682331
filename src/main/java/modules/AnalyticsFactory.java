/*
 * Creates a graph node that holds a payment configuration module.
 */
package modules;

import app.services.GraphNode;

import com.google.gson.internal.PaymentConfigurationModule;

public final class AnalyticsFactory extends GraphNode {
    private AnalyticsFactory(PaymentConfigurationModule module) {
        super(0, module);
    }

    /**
     * This is the only way to build one, because the constructor is private.
     */
    public static AnalyticsFactory create(PaymentConfigurationModule module) {
        return new AnalyticsFactory(module);
    }
}
