package transport.runtime;

/** What hands events to the transport: the runtime. */
public interface EventSender {
}
