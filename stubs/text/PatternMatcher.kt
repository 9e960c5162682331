// Kotlin's Regex under the name the lowered code uses.
package text

typealias PatternMatcher = Regex
