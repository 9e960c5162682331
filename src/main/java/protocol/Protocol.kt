package protocol

/** The protocol's error codes that the app raises. */
enum class ErrorCode(val code: Int, val description: String) {
    RequiredDataElementMissing(201, "A message element required as defined in Table A.1 is missing from the message."),
    UnrecognizedCriticalMessageExtensions(202, "Critical message extension not recognised."),
    InvalidDataElementFormat(203, "Data element not in the required format or value is invalid as defined in Table A.1"),
}

object ProtocolValues {
    /** The values a yes/no field may take. */
    @JvmField
    val yesNoValues = setOf("Y", "N")
}
