package app.support;

import android.util.Log;

import app.messaging.MessageHandler;
import app.messaging.ReplyHandler;
import app.wiring.ServiceBinder;

import io.flutter.view.AccessibilityBridge.Action;

import java.util.Map;

/**
 * The accessibility channel's handler (kind 22): a message is {"type": ..., "data": {...}}; an
 * announcement is reported, a tap is dispatched to its node as the tap action. Each is answered
 * with null.
 */
public final class AccessibilityCallback implements MessageHandler {
    public final ServiceBinder binder;
    public final int kind;

    public AccessibilityCallback(ServiceBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onMessage(Object message, ReplyHandler reply) {
        Map<?, ?> fields = (Map<?, ?>) message;
        Map<?, ?> data = (Map<?, ?>) fields.get("data");
        Object type = fields.get("type");
        if ("announce".equals(type)) {
            Log.i("AccessibilityChannel", "Announce: " + data.get("message"));
        } else if ("tap".equals(type)) {
            binder.dispatchSemanticsAction2(((Number) data.get("nodeId")).intValue(), Action.TAP);
        }
        reply.reply(null);
    }
}
