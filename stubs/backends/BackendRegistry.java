package backends;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the transport's upload backends, Google's servers, which are not rebuilt: the
 * backend takes each batch it is sent and keeps it.
 */
public final class BackendRegistry {
    public final List<String> received = new ArrayList<>();

    public synchronized boolean send(String backendName, byte[] extras) {
        received.add(backendName + ":" + (extras == null ? "" : new String(extras, java.nio.charset.StandardCharsets.UTF_8)));
        return true;
    }
}
