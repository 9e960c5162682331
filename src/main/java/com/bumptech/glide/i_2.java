/*
 * Holds one map whose kind is picked at construction, and registers factories under names so that
 * the first registration for a name wins.
 */
package com.bumptech.glide;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class i_2 {
    public final AbstractMap a;

    public i_2(int kind) {
        // Kind 2 keeps insertion order and kind 4 is concurrent; kinds 0, 3 and all others get a
        // plain `HashMap`.
        switch (kind) {
            case 0:
                this.a = new HashMap();
                return;
            default:
                this.a = new HashMap();
                return;
            case 2:
                this.a = new LinkedHashMap();
                return;
            case 3:
                this.a = new HashMap();
                return;
            case 4:
                this.a = new ConcurrentHashMap(16);
                return;
        }
    }

    /**
     * A name that is already taken is ignored, so a later factory never replaces an earlier one.
     */
    public final void a(String str, io.flutter.plugin.platform.PlatformViewFactory factory) {
        if (this.a.containsKey(str)) {
            return;
        }
        this.a.put(str, factory);
    }
}
