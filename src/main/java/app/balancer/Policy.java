package app.balancer;

/** A load-balancing policy that a channel manager publishes to its listener. */
public final class Policy {
    public final String name;

    public Policy(String name) {
        this.name = name;
    }
}
