// Kotlin's function types under the names that ChallengeUtils.2 uses (MAP 1.6: ActionHandler =
// Function1, Action = Function0); Transform is combine's transform on the collector.
package functions

typealias Action = () -> Any?

typealias ActionHandler = (Any?) -> Any?

typealias Transform = suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Array<Any?>) -> Unit
