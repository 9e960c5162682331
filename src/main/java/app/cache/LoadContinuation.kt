/*
 * Function object that calls the loader's load, ignoring the given scope.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope

class LoadContinuation(
    private val loader: Loader
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.load()
    }
}
