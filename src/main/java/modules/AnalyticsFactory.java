/*
 * Wraps its module in a graph node. Instances come only through create, because the constructor is
 * private.
 */
package modules;

import app.services.GraphNode;

import com.google.gson.internal.e_2;

public final class AnalyticsFactory extends GraphNode {
    private AnalyticsFactory(e_2 module) {
        super(0, module);
    }

    public static AnalyticsFactory create(e_2 module) {
        return new AnalyticsFactory(module);
    }
}
