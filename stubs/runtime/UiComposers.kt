// Naming scheme `runtime.Ui*`: the Compose runtime's composer under the names the lowered
// code uses; Kotlin sees ComposerImpl through its public Composer interface.
package runtime

/** Composer.skipping, read as the lowered code reads it. */
fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping
