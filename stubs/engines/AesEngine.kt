// The crypto library's AES block cipher under the name and fields the code uses; hands each block
// on to bcprov's AES engine.
package engines

import org.bouncycastle.crypto.engines.AESEngine
import params.KeyParam

class AesEngine {
    /** The key the engine was last set up with. */
    @JvmField
    var workingKey: ByteArray? = null

    private val engine = AESEngine()

    fun init(forEncryption: Boolean, key: KeyParam) {
        workingKey = key.key
        engine.init(forEncryption, key)
    }

    /** Runs the cipher on the 16-byte block [input] into [output]; both may be the same array. */
    fun processBlock(input: ByteArray, output: ByteArray) {
        engine.processBlock(input, 0, output, 0)
    }
}
