/*
 * Process-wide transport runtime. initialize builds a RuntimeComponent once, getInstance then
 * obtains the runtime from that component's provider, and buildRequest creates a
 * RuntimeTransportFactory bound to a destination's encodings and context. initialize must run
 * before getInstance, which otherwise throws IllegalStateException.
 */
package transport.runtime;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime implements EventSender {
    /**
     * Volatile so that threads skipping the lock in initialize, or reading it in getInstance, see
     * the fully built component.
     */
    public static volatile RuntimeComponent instance = null;
    public final time.Clock eventClock;
    public final time.Clock uptimeClock;
    public final scheduling.Scheduler eventStore;
    public final work.Uploader uploader;

    public TransportRuntime(time.Clock eventClock, time.Clock uptimeClock, scheduling.Scheduler eventStore, work.Uploader uploader, work.WorkInitializer workInitializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.uploader = uploader;
        // The constructor immediately submits a SwitchingRunnable (variant 14) for the work
        // initializer to that initializer's executor.
        workInitializer.executor.execute(new tasks.SwitchingRunnable(workInitializer, 14));
    }

    public static TransportRuntime getInstance() {
        RuntimeComponent component = instance;
        if (component != null) {
            return (TransportRuntime) component.runtimeProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    di.RuntimeComponentBuilder builder = new di.RuntimeComponentBuilder(0);
                    // getClass throws NullPointerException for a null context before anything is
                    // stored.
                    context.getClass();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public final RuntimeTransportFactory buildRequest(destinations.Destination destination) {
        Set set;
        if (destination instanceof EncodedDestination) {
            destination.getClass();
            // Encoded destinations offer their shared encoding set wrapped read-only; all others
            // support only the proto encoding.
            set = Collections.unmodifiableSet(destinations.Destination.SUPPORTED_ENCODINGS);
        } else {
            set = Collections.singleton(new encoding.Encoding("proto"));
        }
        contexts.TransportContextBuilder contextBuilder = TransportContext.builder();
        destination.getClass();
        contextBuilder.setBackendName("");
        String endPoint = destination.endPoint;
        String apiKey = destination.apiKey;
        // Extras carry the endpoint and key as "1$<endpoint>\<key>"
        contextBuilder.extras = apiKey == null && endPoint == null ? null : strings.StringConcat.concat("1$", endPoint, "\\", apiKey == null ? "" : apiKey).getBytes(Charset.forName("UTF-8"));
        return new RuntimeTransportFactory(set, contextBuilder.build(), this);
    }
}
