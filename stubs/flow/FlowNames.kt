// kotlinx-coroutines' Flow and FlowCollector under the names ChallengeUtils.2 uses (MAP 1.5).
package flow

typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>

typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
