package app.ui.screen;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.wiring.ServiceBinder;

import db.MethodCall;
import db.MethodCallHandler;
import db.MethodResult;

import java.util.HashMap;
import java.util.Map;

/**
 * The method handlers of the system channels, by kind: 1 the deferred-component channel, which
 * answers with an error while the engine has no deferred-component manager (the binder's
 * channel); 7 the process-text channel, which lists the text actions of the package manager.
 */
public final class ChannelCallback implements MethodCallHandler {
    public final ServiceBinder binder;
    public final int kind;

    public ChannelCallback(ServiceBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (kind) {
            case 1:
                if (binder.channel == null) {
                    result.error(null, "DeferredComponentManager", "No DeferredComponentManager set: " + call.method);
                    return;
                }
                result.notImplemented();
                return;
            default:
                if (!"ProcessText.queryTextActions".equals(call.method)) {
                    result.notImplemented();
                    return;
                }
                // Each activity that handles PROCESS_TEXT for plain text, by class name, with its label.
                PackageManager packageManager = (PackageManager) binder.channel;
                Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
                Map<String, String> actions = new HashMap<>();
                for (ResolveInfo info : packageManager.queryIntentActivities(intent, 0)) {
                    actions.put(info.activityInfo.name, info.loadLabel(packageManager).toString());
                }
                result.success(actions);
        }
    }
}
