package activity;

/** The activity module of the graph. */
public final class ActivityModule {
}
