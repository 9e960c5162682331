package app.loadbalancing;

import app.channel.HelperState;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;

/** A gRPC load-balancer provider: it makes the balancer of its policy for a channel's helper. */
public final class LoadBalancerPolicy {
    public final LoadBalancerProvider provider;

    public LoadBalancerPolicy(LoadBalancerProvider provider) {
        this.provider = provider;
    }

    public LoadBalancer createLoadBalancer(HelperState helper) {
        return provider.newLoadBalancer(helper);
    }
}
