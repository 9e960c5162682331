// kotlinx-coroutines' CoroutineScope under the name the lowered code uses (MAP 1.5).
package concurrency

typealias TaskScope = kotlinx.coroutines.CoroutineScope
