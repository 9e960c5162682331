/*
 * A single shared graph node of kind 0, reachable only through INSTANCE, since the constructor is
 * private.
 */
package dispatch;

import app.services.GraphNode;

public final class DispatcherFactory extends GraphNode {
    public static final DispatcherFactory INSTANCE = new DispatcherFactory();

    private DispatcherFactory() {
        super(0);
    }
}
