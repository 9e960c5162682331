package messagingplugin;

import java.util.HashMap;

/** Stand-in for the messaging plugin's state: its instances by app name. */
public final class MessagingPluginState {
    public static final HashMap<String, Object> instances = new HashMap<>();

    private MessagingPluginState() {
    }
}
