// androidx.core's Consumer under the R8 name the lowered code uses.
package l1

typealias a_2 = androidx.core.util.Consumer<Any?>
