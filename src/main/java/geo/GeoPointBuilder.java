/*
 * Builder for GeoPoint messages, created from the default instance that GeoPoint passes in.
 */
package geo;

import com.google.protobuf.GeneratedMessageLite;

public final class GeoPointBuilder extends GeneratedMessageLite.Builder {
    public GeoPointBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
