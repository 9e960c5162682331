package scheduling;

/** Schedules the events that the runtime is given. */
public interface Scheduler {
}
