package elements

/** The mandate text of a form: its string resource, the arguments it is formatted with, and the space above it (dp). */
class MandateTextElement(@JvmField val textRes: Int, @JvmField val formatArgs: List<String>, @JvmField val topPadding: Float)

/** The mandate text's semantics: none of its own beyond merging the text under the mandate's test tag. */
object MandateSemantics {
    @JvmField
    val properties: (Any?) -> Any? = {}
}
