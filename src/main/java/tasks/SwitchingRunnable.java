package tasks;

import transport.runtime.TransportContext;
import work.WorkInitializer;

/** A runnable whose kind picks its work; 14 schedules the upload of each context with pending events. */
public final class SwitchingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SwitchingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            WorkInitializer initializer = (WorkInitializer) target;
            initializer.guard.runCriticalSection(() -> {
                for (TransportContext context : initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(context, 1);
                }
                return null;
            });
        }
    }
}
