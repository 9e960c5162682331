package app.channel;

import app.balancer.PolicyRegistry;

/** The load-balancing policy a channel is configured with, and the registry to find it in. */
public final class PolicyConfig {
    public final PolicyRegistry registry;
    public final String policyName;

    public PolicyConfig(PolicyRegistry registry, String policyName) {
        this.registry = registry;
        this.policyName = policyName;
    }
}
