package transport.runtime;

import java.util.Set;

/** What buildRequest gives: the encodings a destination takes, its context and the runtime that sends. */
public final class RuntimeTransportFactory {
    public final Set supportedEncodings;
    public final TransportContext transportContext;
    public final EventSender sender;

    public RuntimeTransportFactory(Set supportedEncodings, TransportContext transportContext, EventSender sender) {
        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.sender = sender;
    }
}
