package pluginmethods;

import java.util.HashMap;

/** Stand-in for the core plugin's method handlers by name. */
public final class MethodRegistry {
    public static final HashMap<String, Object> handlers = new HashMap<>();

    private MethodRegistry() {
    }
}
