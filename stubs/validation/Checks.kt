// Stand-in for the null check that R8 leaves on an enum parameter it turned into an int (0 is null).
package validation

object Checks {
    @JvmStatic
    fun checkEnumValue(value: Int, name: String) {
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
