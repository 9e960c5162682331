// Kotlin's Continuation under the name ChallengeUtils.2 uses.
package coroutines

typealias Continuation = kotlin.coroutines.Continuation<Any?>
