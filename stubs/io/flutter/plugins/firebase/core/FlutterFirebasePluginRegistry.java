package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter Firebase core plugin's registry of plugins, by channel name: when the
 * core is initialized again, each plugin is told so in turn.
 */
public final class FlutterFirebasePluginRegistry {
    public static final Map<String, Plugin> plugins = new LinkedHashMap<>();

    public interface Plugin {
        Task<?> didReinitializeFirebaseCore();
    }

    public static synchronized void registerPlugin(String channelName, Plugin plugin) {
        plugins.put(channelName, plugin);
    }

    /** Waits for each plugin's task in turn, then completes the source, or fails it with the first failure. */
    public static void a(TaskCompletionSource source) {
        try {
            for (Plugin plugin : plugins.values()) {
                Tasks.await(plugin.didReinitializeFirebaseCore());
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
