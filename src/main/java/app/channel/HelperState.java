package app.channel;

import io.grpc.LoadBalancer;

/** The channel's side of a load balancer: gRPC's balancer helper. */
public abstract class HelperState extends LoadBalancer.Helper {
}
