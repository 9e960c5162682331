// kotlinx-coroutines' effect block (a suspend function of the effect's scope) under the name e_2.J uses.
package lambda

typealias ScopeBlock = suspend (kotlinx.coroutines.CoroutineScope) -> Unit
