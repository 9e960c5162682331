package app.selmenix

/** Base of the banner styles; its companion holds the block XOR of the GCM hash. */
open class StyleBase {
    companion object {
        /** XORs [y] into [x], byte by byte, over the length of [x]. */
        @JvmStatic
        fun xor(x: ByteArray, y: ByteArray) {
            for (i in x.indices) {
                x[i] = (x[i].toInt() xor y[i].toInt()).toByte()
            }
        }
    }
}
