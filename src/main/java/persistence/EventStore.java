package persistence;

import java.util.List;
import transport.runtime.TransportContext;

/** The contexts whose events wait for upload. */
public interface EventStore {
    List<TransportContext> loadActiveContexts();

    void removeContext(TransportContext context);
}
