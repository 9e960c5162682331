package app.balancer;

/** Where a channel manager's published policies go. */
public interface PolicyUpdates {
    void publish(Policy policy);
}
