// The crypto library's array copy under the name the code uses; hands on to bcprov's Arrays.
package arrays

import org.bouncycastle.util.Arrays

object ByteArrays {
    /** A copy of [bytes], or null for null. */
    @JvmStatic
    fun cloneOrNull(bytes: ByteArray?): ByteArray? = Arrays.clone(bytes)
}
