// Kotlin's Duration under its R8 name, whose raw value the lowered code reads as `a`: here a time
// span in milliseconds.
package Cc

class a_2(@JvmField val a: Long)
