package hooks

/** A supertype of the merged helper classes; no member of it is called yet. */
interface LifecycleHook
