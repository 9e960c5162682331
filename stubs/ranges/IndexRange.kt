// Kotlin's IntRange under the name the lowered code uses.
package ranges

typealias IndexRange = IntRange
