/*
 * Performs one Firebase plugin operation chosen by an integer code and reports it through a
 * TaskCompletionSource. Most codes simply complete with null. The others set a crash-report
 * decision, delete the messaging token, stop every recorded performance trace and metric, read the
 * performance collection flag, or hand the source to the Flutter plugin registry. Failures inside
 * a branch are mostly caught and set as the task's exception, so a caller waiting on the task sees
 * them.
 */
package app.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Trace;

import crashcontrol.CrashController;

import crashreporting.CrashReporter;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import messagingplugin.MessagingPluginState;

import perfconfig.PerformanceState;

import perfmetrics.MetricHandle;

import perfplugin.TraceRegistry;

import pluginmethods.MethodRegistry;

public final class FirebaseTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 13 takes the default branch.
     */
    public final int mOperation;
    
    public final TaskCompletionSource mCompletionSource;

    public FirebaseTaskRunnable(int operation, TaskCompletionSource completionSource) {
        mOperation = operation;
        mCompletionSource = completionSource;
    }

    @Override
    public final void run() {
        int op = mOperation;
        TaskCompletionSource source = mCompletionSource;
        switch (op) {
            // Codes 0, 1, 2, 4, 7, 8 and 9 do nothing but report success with a null result.
            case 0:
                try {
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 1:
                try {
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 2:
                try {
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 3:
                // The source is passed on whole, and this branch does not complete it itself, so
                // completion depends on the registry call.
                FlutterFirebasePluginRegistry.a(source);
                break;
            case 4:
                try {
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 5:
                try {
                    // Codes 5 and 6 differ only in the Boolean handed to reportDecision;
                    // trySetResult leaves an already-completed decision untouched, while the outer
                    // source still completes with null.
                    CrashController health = CrashReporter.getInstance().core.controller;
                    Boolean boxed = Boolean.FALSE;
                    health.reportDecision.trySetResult(boxed);
                    health.reportHandled.getTask();
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 6:
                try {
                    CrashController health = CrashReporter.getInstance().core.controller;
                    Boolean boxed = Boolean.TRUE;
                    health.reportDecision.trySetResult(boxed);
                    health.reportHandled.getTask();
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 7: {
                HashMap registry = MessagingPluginState.instances;
                try {
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 8:
                try {
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 9:
                try {
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            case 10:
                // Unlike the other null-result codes, this call is not wrapped in try, so an
                // exception from setResult leaves run instead of failing the task.
                source.setResult(null);
                break;
            case 11:
                try {
                    // With no token kept the task is already complete; else the token is deleted on
                    // the messaging library's network thread while this thread blocks in Tasks.await.
                    Tasks.await(FirebaseMessaging.getInstance().deleteToken());
                    source.setResult(null);
                } catch (Exception e) {
                    // A failed deletion arrives here as the ExecutionException thrown by
                    // Tasks.await.
                    source.setException(e);
                }
                break;
            case 12: {
                HashMap startedTraces = TraceRegistry.traces;
                try {
                    // All traces are stopped before the map is cleared; if any stop throws,
                    // neither map is cleared and the task fails with that exception.
                    for (Trace trace : (Collection<Trace>) startedTraces.values()) {
                        trace.stop();
                    }
                    startedTraces.clear();
                    HashMap walkthroughs = TraceRegistry.metrics;
                    Iterator it = walkthroughs.values().iterator();
                    Iterator it2 = it;
                    boolean hasNext = false;
                    // The result is set only once the metrics iterator is exhausted, so success
                    // means every trace and metric was stopped and both maps emptied.
                    for (;;) {
                        hasNext = it2.hasNext();
                        if (!hasNext) {
                            walkthroughs.clear();
                            source.setResult(null);
                            break;
                        }
                        MetricHandle walkthrough = (MetricHandle) it2.next();
                        walkthrough.stop();
                    }
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            case 13: {
                HashMap walkthroughs = TraceRegistry.metrics;
                try {
                    Boolean value = PerformanceState.getInstance().collectionEnabled;
                    // A stored collectionEnabled value wins; when it is null, the app-wide
                    // data-collection default is returned instead, so a stored null with a default
                    // of true yields true.
                    source.setResult(value != null ? value.booleanValue() : FirebaseApp.getInstance().isDataCollectionDefaultEnabled());
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            default: {
                HashMap pluginRegistrants = MethodRegistry.handlers;
                // The default branch completes with a new empty HashMap rather than null.
                HashMap map = new HashMap();
                source.setResult(map);
                break;
            }
        }
    }
}
