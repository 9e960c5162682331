/*
 * Runs one of four Firebase Analytics operations, chosen by the operation code given at
 * construction, and reports the outcome through the shared TaskCompletionSource. Code 0 builds an
 * AnalyticsSession from the holder. Codes 1 and 2 schedule an IdCallable and block until it
 * finishes. Any other code calls into the analytics instance and completes with null. Every branch
 * turns a thrown exception into a failed task instead of letting it leave run, so whoever waits on
 * the source's task gets either a result or the exception.
 */
package app.firebase;

import analyticsids.IdCallable;
import analyticsplugin.AnalyticsSession;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsTaskRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int mOperation;
    public final AnalyticsHolder analyticsHolder;
    public final TaskCompletionSource completionSource;

    public AnalyticsTaskRunnable(AnalyticsHolder analyticsHolder, TaskCompletionSource completionSource, int operation) {
        this.mOperation = operation;
        this.analyticsHolder = analyticsHolder;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        final int operation = mOperation;
        final AnalyticsHolder holder = analyticsHolder;
        final TaskCompletionSource source = completionSource;
        
        switch (operation) {
            case 0: {
                try {
                    AnalyticsSession session = new AnalyticsSession(holder);
                    source.setResult(session);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            
            case 1: {
                try {
                    FirebaseAnalytics firebaseAnalytics = holder.analytics;
                    Task task;
                    try {
                        // If scheduling itself throws, the error is logged and wrapped in an
                        // already-failed task, so the await below throws ExecutionException and
                        // the outer catch fails the source with it.
                        task = Tasks.call(firebaseAnalytics.b(), new IdCallable(firebaseAnalytics, 1));
                    } catch (RuntimeException e) {
                        firebaseAnalytics.a.zza(5, "Failed to schedule task for getSessionId", null, null, null);
                        task = Tasks.forException(e);
                    }
                    // Tasks.await blocks the running thread until the scheduled task completes;
                    // the value is cast to Long here, while case 2 casts to String.
                    Long result = (Long) Tasks.await(task);
                    source.setResult(result);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            
            case 2: {
                try {
                    FirebaseAnalytics firebaseAnalytics = holder.analytics;
                    Task task;
                    try {
                        task = Tasks.call(firebaseAnalytics.b(), new IdCallable(firebaseAnalytics, 0));
                    } catch (RuntimeException e) {
                        firebaseAnalytics.a.zza(5, "Failed to schedule task for getAppInstanceId", null, null, null);
                        task = Tasks.forException(e);
                    }
                    String result = (String) Tasks.await(task);
                    source.setResult(result);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
            
            default: {
                try {
                    FirebaseAnalytics firebaseAnalytics = holder.analytics;
                    firebaseAnalytics.a.zzj();
                    // This branch has no value to return, so success is signalled with a null
                    // result.
                    source.setResult(null);
                } catch (Exception e) {
                    source.setException(e);
                }
                break;
            }
        }
    }
}
