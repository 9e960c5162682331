package crashcontrol;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for the crash reporter's controller: the decision on the unsent reports (true sends
 * them, false deletes them) is kept once made, and the reports are then handled.
 */
public final class CrashController {
    public final TaskCompletionSource<Boolean> reportDecision = new TaskCompletionSource<>();
    public final TaskCompletionSource<Void> reportHandled = new TaskCompletionSource<>();

    public CrashController() {
        reportDecision.getTask().addOnSuccessListener(Runnable::run, decision -> reportHandled.trySetResult(null));
    }
}
