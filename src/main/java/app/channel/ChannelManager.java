/*
 * Holds the PolicyUpdates that receive published policies; it is set once and is final.
 */
package app.channel;

import app.balancer.PolicyUpdates;

public final class ChannelManager {
    public final PolicyUpdates updates;

    public ChannelManager(PolicyUpdates updates) {
        this.updates = updates;
    }
}
