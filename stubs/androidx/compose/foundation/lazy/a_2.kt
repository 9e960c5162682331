// The foundation library's lazy item scope under the name the lowered code uses.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
