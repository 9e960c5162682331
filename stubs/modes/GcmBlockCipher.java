// The crypto library's GCM mode under the name and fields the code uses. ChallengeUtils sets it up
// (key, nonce, hash subkey table, initial counter block, associated data); doFinal runs the mode
// over a whole message on that state: counter-mode encryption with the AES engine, the GHASH of the
// associated data and ciphertext, and the tag, appended when encrypting and checked when
// decrypting.
package modes;

import crypto.TableMultiplier;
import engines.AesEngine;

public final class GcmBlockCipher {
    public AesEngine cipher;
    public TableMultiplier multiplier;
    public boolean forEncryption;
    public boolean initialised;
    public int macSize;
    public byte[] mac;
    public byte[] initialAad;
    public byte[] buffer;
    public byte[] nonce;
    public byte[] lastKey;
    public byte[] hashSubkey;
    public Object exponentiator;
    public byte[] counterBlock0;
    public byte[] counter;
    public byte[] hashState;
    public byte[] aadHashState;
    public byte[] aadHashStatePre;
    public byte[] aadBlock;
    public int aadBlockPos;
    public long aadLength;
    public long aadLengthPre;
    public int blocksRemaining;
    public int bufferOffset;
    public long totalLength;

    /** XORs [length] bytes of [data] from [position] into [block], then multiplies it by the subkey. */
    public void hashPartial(int position, int length, byte[] block, byte[] data) {
        for (int i = 0; i < length; i++) {
            block[i] ^= data[position + i];
        }
        multiplier.multiply(block);
    }

    /** Hashes the first [length] bytes of [aad] as associated data. */
    public void processAad(byte[] aad, int length) {
        for (int position = 0; position < length; position += 16) {
            hashPartial(position, Math.min(16, length - position), hashState, aad);
        }
        aadLength += length;
    }

    /**
     * Encrypts [input] and appends the tag, or decrypts [input] whose last macSize bytes are the
     * tag; a tag that does not match throws.
     */
    public byte[] doFinal(byte[] input) {
        int dataLength = forEncryption ? input.length : input.length - macSize;
        if (dataLength < 0) {
            throw new IllegalArgumentException("data too short");
        }
        byte[] output = new byte[forEncryption ? dataLength + macSize : dataLength];
        byte[] keyStream = new byte[16];
        for (int position = 0; position < dataLength; position += 16) {
            for (int i = 15; i >= 12 && ++counter[i] == 0; i--) {
            }
            cipher.processBlock(counter, keyStream);
            int length = Math.min(16, dataLength - position);
            for (int i = 0; i < length; i++) {
                output[position + i] = (byte) (input[position + i] ^ keyStream[i]);
            }
            hashPartial(position, length, hashState, forEncryption ? output : input);
        }
        totalLength += dataLength;
        byte[] lengths = new byte[16];
        for (int i = 0; i < 8; i++) {
            lengths[i] = (byte) ((aadLength * 8) >>> (56 - 8 * i));
            lengths[8 + i] = (byte) ((totalLength * 8) >>> (56 - 8 * i));
        }
        hashPartial(0, 16, hashState, lengths);
        byte[] tag = new byte[16];
        cipher.processBlock(counterBlock0, tag);
        mac = new byte[macSize];
        for (int i = 0; i < macSize; i++) {
            mac[i] = (byte) (tag[i] ^ hashState[i]);
        }
        if (forEncryption) {
            System.arraycopy(mac, 0, output, dataLength, macSize);
        } else if (!java.security.MessageDigest.isEqual(mac, java.util.Arrays.copyOfRange(input, dataLength, input.length))) {
            throw new IllegalStateException("mac check in GCM failed");
        }
        return output;
    }
}
