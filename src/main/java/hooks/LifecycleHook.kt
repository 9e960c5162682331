package hooks

/** A supertype of the merged helper classes: a start and an end step that ChallengeUtils overrides. */
interface LifecycleHook {
    fun prepare()

    fun finish()
}
