package destinations;

import encoding.Encoding;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import transport.runtime.EncodedDestination;

/** A backend's endpoint and API key; it takes events encoded as proto or json. */
public final class Destination implements EncodedDestination {
    public static final Set<Encoding> SUPPORTED_ENCODINGS = new HashSet<>(Arrays.asList(new Encoding("proto"), new Encoding("json")));
    public final String endPoint;
    public final String apiKey;

    public Destination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }
}
