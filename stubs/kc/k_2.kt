// Obfuscated naming scheme (MAP 1.6): Kotlin's empty coroutine context under its R8 name.
package kc

object k_2 {
    @JvmField
    val a = kotlin.coroutines.EmptyCoroutineContext
}
