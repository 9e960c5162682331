package synchronization;

/** Runs a section of store work so that no other such section runs at the same time. */
public interface SynchronizationGuard {
    Object runCriticalSection(CriticalSection section);

    interface CriticalSection {
        Object execute();
    }
}
