package app.balancer;

import app.loadbalancing.LoadBalancerPolicy;

import io.grpc.LoadBalancerProvider;
import io.grpc.LoadBalancerRegistry;

/** gRPC's load-balancer registry, looked up by policy name. */
public final class PolicyRegistry {
    public final LoadBalancerRegistry registry;

    public PolicyRegistry(LoadBalancerRegistry registry) {
        this.registry = registry;
    }

    /** The registry's provider for the policy, or null when none is registered under that name. */
    public LoadBalancerPolicy findPolicy(String policyName) {
        LoadBalancerProvider provider = registry.getProvider(policyName);
        return provider == null ? null : new LoadBalancerPolicy(provider);
    }
}
