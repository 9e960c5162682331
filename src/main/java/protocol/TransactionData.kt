package protocol

/** The ids of one 3-D Secure transaction and the protocol version it speaks. */
class TransactionData(
    @JvmField val serverTransactionId: String?,
    @JvmField val acsTransactionId: String?,
    @JvmField val sdkTransactionId: String?,
    @JvmField val messageVersion: String?,
)
